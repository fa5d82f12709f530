// Stand-in for a protobuf-lite message holding a path.
package proto

class PathValue private constructor(val path: String) {
    class Builder {
        private var path = ""
        fun setPath(value: String): Builder { path = value; return this }
        fun build(): PathValue = PathValue(path)
    }

    companion object {
        @JvmStatic fun newBuilder(): Builder = Builder()
    }
}
