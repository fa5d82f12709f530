// Stand-in for Firestore's internal assertions.
package com.google.firebase.firestore.util

object Assert {
    @JvmStatic
    fun hardAssert(condition: Boolean, message: String) {
        // Throws IllegalStateException here; Firestore's hardAssert throws AssertionError.
        if (!condition) throw IllegalStateException("INTERNAL ASSERTION FAILED: $message")
    }
}
