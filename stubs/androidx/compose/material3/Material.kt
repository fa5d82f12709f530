// Stand-in for material3's AlertDialog, DropdownMenu, Card, IconButton and top app bar, in the short forms the new
// screens call: each emits a node and composes its content.
package androidx.compose.material3

import androidx.compose.runtime.Node

private val menuScope = object : v.t_2 {}

/** A dialog overlay: title, text, then the confirm and dismiss buttons. */
fun AlertDialog(
    onDismiss: Function0<*>, confirm: Function2<Any?, Any?, Any?>, dismiss: Function2<Any?, Any?, Any?>?, title: String?,
    text: Function2<Any?, Any?, Any?>?, composer: j0.p_2,
) {
    composer.group("AlertDialog", Node("Dialog")) {
        if (title != null) composer.emit(Node("Text", title))
        text?.invoke(composer, 0)
        confirm(composer, 0)
        dismiss?.invoke(composer, 0)
    }
}

/** A menu that emits its items only while [expanded]. */
fun DropdownMenu(expanded: Boolean, onDismiss: Function0<*>, content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2) {
    composer.group("DropdownMenu", if (expanded) Node("Menu") else null) {
        if (expanded) content(menuScope, composer, 0)
    }
}

fun Card(modifier: v0.o_2?, color: Long, content: Function2<Any?, Any?, Any?>, composer: j0.p_2) {
    val node = Node("Card")
    node.modifier(modifier)
    node.color = color
    composer.group("Card", node) { content(composer, 0) }
}

/** An icon button, labelled by its description. */
fun IconButton(onClick: Function0<*>, description: String, icon: i1.f_2, composer: j0.p_2) {
    val node = composer.emit(Node("IconButton", description))
    node.icon = icon.name
    node.onClick = onClick
}

/** A top app bar: the title, then the actions. */
fun TopBar(title: String, actions: Function2<Any?, Any?, Any?>?, composer: j0.p_2) {
    composer.group("TopBar", Node("TopBar")) {
        composer.emit(Node("Text", title))
        actions?.invoke(composer, 0)
    }
}
