// Stand-in for material3's AlertDialog, DropdownMenu, Card (with CardColors and CardDefaults.cardColors), IconButton
// and TopAppBar, in the real parameter order less those left at their defaults: each emits a node and composes its
// content.
package androidx.compose.material3

import androidx.compose.runtime.Node

private val columnScope = object : v.t_2 {}
private val rowScope = object : v.m0_2 {}

/** A dialog overlay: the text, then the confirm and dismiss buttons. */
fun AlertDialog(
    onDismissRequest: Function0<*>, confirmButton: Function2<Any?, Any?, Any?>, dismissButton: Function2<Any?, Any?, Any?>?,
    text: Function2<Any?, Any?, Any?>?, composer: j0.p_2, changed: Int,
) {
    composer.group("AlertDialog", Node("Dialog")) {
        text?.invoke(composer, 0)
        confirmButton(composer, 0)
        dismissButton?.invoke(composer, 0)
    }
}

/** A menu that emits its items only while [expanded]. */
fun DropdownMenu(
    expanded: Boolean, onDismissRequest: Function0<*>, content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2, changed: Int,
) {
    composer.group("DropdownMenu", if (expanded) Node("Menu") else null) {
        if (expanded) content(columnScope, composer, 0)
    }
}

class CardColors(@JvmField val containerColor: Long)

object CardDefaults {
    fun cardColors(containerColor: Long, composer: j0.p_2, changed: Int) = CardColors(containerColor)
}

/** A card in its container colour. */
fun Card(modifier: v0.o_2?, colors: CardColors?, content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2, changed: Int) {
    val node = Node("Card")
    node.modifier(modifier)
    // A null colors gives colour 0 in this stub, where material3's Card defaults to
    // CardDefaults.cardColors().
    node.color = colors?.containerColor ?: 0L
    composer.group("Card", node) { content(columnScope, composer, 0) }
}

/** An icon button, labelled by its content's icon description. */
fun IconButton(onClick: Function0<*>, content: Function2<Any?, Any?, Any?>, composer: j0.p_2, changed: Int) {
    val node = Node("IconButton")
    node.onClick = onClick
    composer.group("IconButton", node) { content(composer, 0) }
}

/** A top app bar: the title, then the actions. */
fun TopAppBar(title: Function2<Any?, Any?, Any?>, actions: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2, changed: Int) {
    composer.group("TopAppBar", Node("TopBar")) {
        title(composer, 0)
        actions(rowScope, composer, 0)
    }
}
