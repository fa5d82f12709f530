// Stand-in for Compose's Rect.toAndroidRect.
package graphics

fun toAndroidRect(r: geometry.Rect): android.graphics.Rect =
    android.graphics.Rect(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt())
