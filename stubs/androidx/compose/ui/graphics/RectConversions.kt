// Stand-in for Compose's Rect.toAndroidRect.
package androidx.compose.ui.graphics

fun toAndroidRect(r: androidx.compose.ui.geometry.Rect): android.graphics.Rect =
    android.graphics.Rect(r.a_3.toInt(), r.b.toInt(), r.c.toInt(), r.d.toInt())
