package app.auth

/** The signed-in user the state holds is the Firebase user that FirebaseAuth reports. */
typealias UserToken = com.google.firebase.auth.FirebaseUser
