// Stand-in for the Compose runtime under its obfuscated names: the composer (j0.p_2) and its helpers.
package j0

import androidx.compose.runtime.Composition
import androidx.compose.runtime.Node

/** A group of the composition: its key, remembered slots and child groups, kept from pass to pass. */
class Group(@JvmField val key: Any?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField var children = ArrayList<Group>()
}

/**
 * The composer. It never skips, keeps groups and their slots across passes (a child is reused when its key comes
 * next among the old children), and rebuilds the emitted node tree on every pass.
 */
class p_2(@JvmField val composition: Composition) : androidx.compose.runtime.Composer {
    /** True while the current group is new in this pass (Compose's `inserting`). */
    @JvmField var O = false

    /** The composite key hash of the current group. */
    @JvmField var P = 0

    private class Frame(val group: Group, val isNew: Boolean, val node: Node?, val hash: Int) {
        val old: List<Group> = group.children
        val kids = ArrayList<Group>()
        var next = 0
        var slot = 0
        var read = -1
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<Node>()
    private val provided = ArrayList<Pair<l2_2, Any?>>()

    internal fun pass(root: Group, locals: List<Pair<l2_2, Any?>>, content: (p_2) -> Unit): Node {
        val tree = Node("Screen")
        frames.clear()
        nodes.clear()
        provided.clear()
        provided.addAll(locals)
        frames.add(Frame(root, false, null, 0))
        nodes.add(tree)
        O = false
        P = 0
        val outer = active.get()
        active.set(this)
        try {
            content(this)
        } finally {
            active.set(outer)
        }
        root.children = frames[0].kids
        return tree
    }

    /** Starts a group keyed by [key]; a non-null [node] is added to the current node and receives what follows. */
    fun start(key: Any?, node: Node?) {
        val f = frames.last()
        var i = f.next
        while (i < f.old.size && f.old[i].key != key) i++
        val isNew = i >= f.old.size
        val g = if (isNew) Group(key) else f.old[i].also { f.next = i + 1 }
        f.kids.add(g)
        // Compose combines with a rotate and xor, so these hashes differ from Compose's.
        val hash = f.hash * 31 + key.hashCode()
        frames.add(Frame(g, isNew, node, hash))
        O = isNew
        P = hash
        if (node != null) {
            nodes.last().children.add(node)
            nodes.add(node)
        }
    }

    fun end() {
        val f = frames.removeAt(frames.size - 1)
        f.group.children = f.kids
        if (f.node != null) nodes.removeAt(nodes.size - 1)
        O = frames.last().isNew
        P = frames.last().hash
    }

    /** Runs [block] inside a group keyed by [key], under [node] when one is given. */
    fun <R> group(key: Any?, node: Node?, block: () -> R): R {
        start(key, node)
        val r = block()
        end()
        return r
    }

    /** Adds a leaf node to the current node. */
    fun emit(node: Node): Node {
        nodes.last().children.add(node)
        return node
    }

    /** Runs [block] with the given CompositionLocal values provided. */
    fun provide(vararg values: Pair<l2_2, Any?>, block: () -> Unit) {
        provided.addAll(values)
        block()
        repeat(values.size) { provided.removeAt(provided.size - 1) }
    }

    fun invalidate() = composition.invalidate()

    fun x(): Boolean = false

    fun L() {}

    fun T() = start(NODE, Node("Layout"))

    /**
     * Unlike Compose, the factory is never invoked.
     */
    fun l(factory: u1.n_2?) {}

    fun c0() {}

    fun Q(key: Int) = start(key, null)

    fun R(key: Int) = start(key, null)

    fun p(isNode: Boolean) = end()

    /**
     * Always null, so no recompose block is ever registered; Compose returns a scope when the
     * group read state.
     */
    fun r(): n1_2? {
        end()
        return null
    }

    /** The slot at the cursor, or [l_2.a] past the end; the cursor moves on. */
    fun G(): Any? {
        val f = frames.last()
        val i = f.slot++
        f.read = i
        return if (i < f.group.slots.size) f.group.slots[i] else l_2.a
    }

    /** Writes the slot [G] just read, or the slot at the cursor when nothing was read. */
    fun Z(value: Any?) {
        val f = frames.last()
        val i = if (f.read >= 0) f.read else f.slot++
        f.read = -1
        put(f.group.slots, i, value)
    }

    private fun put(slots: ArrayList<Any?>, i: Int, value: Any?) {
        while (slots.size <= i) slots.add(l_2.a)
        slots[i] = value
    }

    private fun changed(value: Any?, same: Boolean): Boolean {
        val f = frames.last()
        val i = f.slot++
        f.read = -1
        val slots = f.group.slots
        if (i < slots.size && (if (same) slots[i] === value else slots[i] == value)) return false
        put(slots, i, value)
        return true
    }

    fun f(value: Any?): Boolean = changed(value, false)

    fun h(value: Any?): Boolean = changed(value, true)

    fun g(value: Boolean): Boolean = changed(value, false)

    fun d(value: Int): Boolean = changed(value, false)

    /** The provided value of [local], else its default. */
    fun k(local: l2_2): Any? {
        for (i in provided.indices.reversed()) if (provided[i].first === local) return provided[i].second
        return local.defaultValue()
    }

    fun m(): i1_2 = i1_2(provided.toList())

    /** Sets a property of the current node (Updater.set). */
    fun set(value: Any?, setter: u1.h_2) {
        val node = nodes.last()
        // Setters other than these two do nothing here, unlike Updater.set.
        if (setter === u1.i_2.e) node.kind = (value as s1.f0_2).kind
        if (setter === u1.i_2.c) node.modifier(value as v0.o_2)
    }

    override val skipping: Boolean get() = x()

    override fun skipToGroupEnd() = L()

    override fun startReplaceGroup(key: Int) = Q(key)

    override fun endGroup(isNode: Boolean) = p(isNode)

    override fun consume(local: l2_2): Any? = k(local)

    override fun rememberedValue(): Any? = G()

    override fun updateRememberedValue(value: Any?) = Z(value)

    override fun changed(value: Any?): Boolean = f(value)

    companion object {
        private const val NODE = 125
        private val active = ThreadLocal<p_2?>()

        /** The composer running a pass on this thread. */
        @JvmStatic
        fun current(): p_2 = active.get() ?: throw IllegalStateException("No composition is running")

        @JvmStatic
        fun composing(): p_2? = active.get()
    }
}

/** Updater.set, updateChangedFlags, the context's frame clock. */
object d_2 {
    /** monotonicFrameClock */
    @JvmStatic
    fun A(context: kotlin.coroutines.CoroutineContext): FrameClock = FrameClock.of(context)

    @JvmStatic
    fun L(composer: p_2, value: Any?, setter: u1.h_2) = composer.set(value, setter)

    /**
     * Returns the flags unchanged, where Compose's updateChangedFlags rewrites their static bits.
     */
    @JvmStatic
    fun O(flags: Int): Int = flags
}

/** Composer.Empty. */
class s0_2 {
    override fun toString() = "Empty"
}

object l_2 {
    @JvmField val a = s0_2()
}

/** The provided CompositionLocal values. */
class i1_2(@JvmField val values: List<Pair<l2_2, Any?>>)

/** A CompositionLocal and its default. */
class l2_2(private val default: () -> Any?) {
    fun defaultValue(): Any? = default()
}

/** A RecomposeScope; the stand-in recomposes whole trees, so its block is never run. */
class n1_2 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}
