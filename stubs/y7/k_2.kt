// Stand-in for Firebase Auth's GoogleAuthCredential under its R8 name.
package y7

typealias k_2 = com.google.firebase.auth.GoogleAuthCredential
