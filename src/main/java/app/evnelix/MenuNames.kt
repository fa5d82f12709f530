package app.evnelix

import app.menu.MenuLabelContent

/** The account menu's website and other-account items: close the menu, then onOpenWebsite (kind 2) or onSignIn (3). */
typealias MenuActionClick = DismissAction

/** The account menu's unlink and sign-out items: close the menu, then run the callback, which opens a dialog. */
class MenuCallbackClick(val callback: Function0<Any?>, val flag: j0.x0_2, kind: Int) : Function0<Any?> {
    /**
     * The kind is not kept, so every kind behaves the same.
     */
    override fun invoke(): Any {
        // The menu is closed first, so it is not left open behind the dialog that the callback
        // opens.
        flag.setValue(false)
        callback.invoke()
        return Unit
    }
}

/** The account menu's fixed item labels. */
object MenuLabels {
    @JvmField val firstItemLabel = r0.a_2(-10, false, MenuLabelContent(null, 0))
    @JvmField val secondItemLabel = r0.a_2(-11, false, MenuLabelContent(null, 1))
    @JvmField val lastItemLabel = r0.a_2(-12, false, MenuLabelContent(null, 2))
}

/** The dialogs' button labels. */
object ButtonLabels {
    @JvmField val confirmLabel = r0.a_2(-5, false, ButtonLabelContent(5))
    @JvmField val dismissLabel = r0.a_2(-6, false, ButtonLabelContent(6))
    @JvmField val closeLabel = r0.a_2(-7, false, ButtonLabelContent(7))
    @JvmField val alternateLabel = r0.a_2(-8, false, ButtonLabelContent(8))
    @JvmField val cancelLabel = r0.a_2(-9, false, ButtonLabelContent(9))
}
