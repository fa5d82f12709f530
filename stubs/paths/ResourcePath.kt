// Stand-in for a Firestore-like ResourcePath and its path encoder.
package paths

class ResourcePath(private val segments: List<String>) {
    fun canonical(): String = segments.joinToString("/")
}

object PathEncoder
