/*
 * Draws a message box whose colour and inner content depend on kind. Both branches use the same
 * padding from b_2.j with 14f and 7. Each passes message into a MessageContent wrapped by r0.f_2.b
 * under a fixed key. The scope and changed arguments are ignored.
 */
package app.evnelix

// Animated message box: kind 0 uses the installed color, otherwise the missed color.
class VisibilityContent(val kind: Int, val message: String) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as j0.p_2
        when (kind) {
            0 -> {
                val padding = androidx.compose.foundation.layout.b_2.j(v0.l_2.a, 0.0f, 0.0f, 0.0f, 14f, 7)
                val color = StatusColors.installedColor
                EvneLixUi.messageBox(padding, c1.u_2(color), r0.f_2.b(-781859718, MessageContent(0, message), composer), composer, 390, 0)
            }
            else -> {
                val padding = androidx.compose.foundation.layout.b_2.j(v0.l_2.a, 0.0f, 0.0f, 0.0f, 14f, 7)
                val color = StatusColors.missedColor
                EvneLixUi.messageBox(padding, c1.u_2(color), r0.f_2.b(-1698962575, MessageContent(1, message), composer), composer, 390, 0)
            }
        }
        return Unit
    }
}
