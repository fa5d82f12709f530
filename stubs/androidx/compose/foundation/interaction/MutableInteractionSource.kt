// Stand-in name for Compose foundation's MutableInteractionSource, which stands under its R8 name as u.i_2.
package androidx.compose.foundation.interaction

typealias MutableInteractionSource = u.i_2
