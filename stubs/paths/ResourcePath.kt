// Stand-in for a Firestore-like ResourcePath.
package paths

class ResourcePath(private val segments: List<String>) {
    fun canonical(): String = segments.joinToString("/")
}
