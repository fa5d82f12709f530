// Stand-in for material-icons' Icons.Filled.AccountCircle.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

private val accountCircle = i1.f_2("AccountCircle")

val Icons.Filled.AccountCircle: i1.f_2 get() = accountCircle
