// Stand-in for Firebase's FirebaseException: the base of Firebase errors.
package com.google.firebase

/**
 * An empty message is accepted here; FirebaseException rejects it.
 */
open class FirebaseException(message: String, cause: Throwable? = null) : Exception(message, cause)
