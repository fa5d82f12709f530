// Stand-in for Compose's PointerInputChange: when and where (a packed Offset) the pointer was.
package input

class PointerInputChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long)
