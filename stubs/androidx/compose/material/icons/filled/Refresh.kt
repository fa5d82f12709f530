// Stand-in for material-icons' Icons.Filled.Refresh.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

private val refresh = i1.f_2("Refresh")

val Icons.Filled.Refresh: i1.f_2 get() = refresh
