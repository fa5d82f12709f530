// Stand-in for a Firestore-like ResourcePath.
package com.google.firebase.firestore.model

class ResourcePath(private val segments: List<String>) {
    fun canonical(): String = segments.joinToString("/")
}
