// Stand-in for Compose ui.platform internals under R8 names: the accessibility manager holder (e_2/f_2), the API 29
// timeout call (s0_2), the InfiniteAnimationPolicy key (i1_2), a latest-value holder (l1_2), the view's composition
// context tag (p2) and GlobalSnapshotManager's pending flag (g1_2).
package v1

import android.view.View
import android.view.accessibility.AccessibilityManager
import com.app.testerstrade.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

interface e_2

class f_2(@JvmField val a: AccessibilityManager) : e_2

class s0_2 {
    fun a(manager: AccessibilityManager, timeoutMillis: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(timeoutMillis, flags)

    companion object {
        @JvmField
        val a = s0_2()
    }
}

object i1_2 {
    @JvmField
    val a = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

class l1_2 {
    @JvmField
    var a: Any? = null
}

object p2 {
    @JvmStatic
    fun b(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}

object g1_2 {
    @JvmField
    val b = AtomicBoolean(false)
}
