// Stand-in for the Compose runtime's readable names (Composer, MutableIntState, mutableStateOf, collectAsState) and a
// plain-text host that composes a root content, prints what it emitted, and taps buttons and rows by label.
package androidx.compose.runtime

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Background
import androidx.compose.foundation.Clickable
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The composer under its readable name (j0.p_2 implements it). */
interface Composer {
    companion object {
        /** What [rememberedValue] gives while nothing is remembered. */
        val Empty: Any = j0.l_2.a
    }

    val skipping: Boolean

    fun skipToGroupEnd()

    fun startReplaceGroup(key: Int)

    fun endGroup(isNode: Boolean)

    fun consume(local: j0.l2_2): Any?

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean
}

interface MutableIntState {
    var intValue: Int
}

fun mutableStateOf(value: Any?): j0.x0_2 = j0.x0_2(value)

fun mutableIntStateOf(value: Int): j0.x0_2 = IntState(value)

private class IntState(value: Int) : j0.x0_2(value), MutableIntState {
    override var intValue: Int
        get() = value as Int
        set(v) {
            value = v
        }
}

/** The flow's value; the first call in a group subscribes, and each emission recomposes. */
fun <T> collectAsState(flow: StateFlow<T>, composer: j0.p_2): T {
    if (composer.G() === j0.l_2.a) {
        composer.Z(CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { composer.invalidate() } })
    }
    return flow.value
}

/** One emitted UI element. */
class Node(@JvmField var kind: String, @JvmField var text: String? = null) {
    @JvmField val children = ArrayList<Node>()
    @JvmField var onClick: Function0<*>? = null
    @JvmField var enabled = true
    @JvmField var color = 0L
    @JvmField var icon: String? = null
    @JvmField var progress: Float? = null
    @JvmField var onRefresh: Function0<*>? = null

    fun modifier(m: v0.o_2?) {
        for (e in m?.elements.orEmpty()) if (e is Clickable) {
            onClick = e.onClick
            enabled = e.enabled
        } else if (e is Background) {
            color = e.color
        }
    }

    /** Its text, or its descendants' texts and icon descriptions joined by spaces. */
    val label: String
        get() = text ?: children.map { it.label }.filter { it.isNotEmpty() }.joinToString(" ")

    fun all(out: MutableList<Node> = ArrayList()): List<Node> {
        out.add(this)
        for (c in children) c.all(out)
        return out
    }

    fun lines(indent: String, out: MutableList<String>) {
        val state = if (enabled) "" else "[disabled]"
        when (kind) {
            "Text" -> out.add("$indent$kind \"$text\"")
            "Icon" -> out.add("$indent$kind $icon" + (text?.let { " \"$it\"" } ?: ""))
            "Button", "MenuItem", "IconButton" -> out.add("$indent$kind$state \"$label\"")
            "Progress" -> out.add("$indent$kind" + (progress?.let { " $it" } ?: ""))
            "Divider" -> out.add("$indent$kind")
            else -> if (children.isNotEmpty() || onClick != null) {
                out.add(indent + kind + (if (onClick != null) "[clickable]$state" else ""))
                for (c in children) c.lines("$indent  ", out)
            }
        }
    }
}

/**
 * A composition of [content]: [compose] runs a pass; a state it read that changes posts a recompose to the main
 * looper; [click] taps a button, menu item or clickable row by its label and recomposes at once.
 */
class Composition(private val locals: List<Pair<j0.l2_2, Any?>> = emptyList(), private val content: (j0.p_2) -> Unit) {
    @JvmField val composer = j0.p_2(this)
    private val root = j0.Group(0)

    /** The root of what the last pass emitted. */
    var tree = Node("Screen")
        private set

    @Volatile private var dirty = false
    @Volatile private var posted = false

    fun compose(): Composition {
        dirty = false
        tree = composer.pass(root, locals, content)
        return this
    }

    fun recompose(): Composition {
        if (dirty) compose()
        return this
    }

    fun invalidate() {
        dirty = true
        // With no main looper nothing is posted, and the change waits for an explicit recompose().
        val looper = Looper.getMainLooper() ?: return
        if (!posted) {
            posted = true
            Handler(looper).post {
                posted = false
                recompose()
            }
        }
    }

    /** The emitted tree as indented lines, e.g. `Button[disabled] "Checking…"`. */
    fun lines(): List<String> = ArrayList<String>().also { out -> tree.children.forEach { it.lines("", out) } }

    fun dump(): String = lines().joinToString("\n")

    fun nodes(): List<Node> = tree.all()

    /** The node labelled [label], else the innermost whose label contains it. */
    fun find(label: String): Node? = pick(nodes(), label)

    /** Taps the button, menu item or clickable row labelled [label]; false when it is disabled. */
    fun click(label: String): Boolean {
        val node = pick(nodes().filter { it.onClick != null }, label)
            ?: throw NoSuchElementException("Nothing to tap labelled \"$label\" in:\n" + dump())
        if (!node.enabled) return false
        node.onClick!!.invoke()
        recompose()
        return true
    }

    /** Pulls to refresh. */
    fun refresh() {
        nodes().first { it.onRefresh != null }.onRefresh!!.invoke()
        recompose()
    }

    // Innermost among [nodes]: a clickable row is picked by a text inside it.
    private fun pick(nodes: List<Node>, label: String): Node? {
        val among = nodes.toHashSet()
        return nodes.firstOrNull { it.label == label }
            ?: nodes.firstOrNull { n -> n.label.contains(label) && n.all().none { it !== n && it in among && it.label.contains(label) } }
    }

    companion object {
        private val hosts = WeakHashMap<Activity, Composition>()

        /** The composition that setContent gave [activity]. */
        @JvmStatic
        fun of(activity: Activity): Composition? = hosts[activity]

        internal fun attach(activity: Activity, composition: Composition) {
            hosts[activity] = composition
        }
    }
}
