// Stand-in for material-icons' Icons holder.
package androidx.compose.material.icons

object Icons {
    object Filled
}
