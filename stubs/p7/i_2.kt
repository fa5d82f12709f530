// Stand-in for FirebaseNetworkException under its R8 name: the offline error.
package p7

import com.google.firebase.FirebaseException

class i_2(message: String) : FirebaseException(message)
