package app.coroutine

import android.app.Application
import androidx.lifecycle.MergedSuspendLambda as M
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreTest {
    @Test
    fun editsReadsMigrationsAndQueuedUpdates() = runBlocking {
        fun store(initial: Any?) = t3.z_2(this, initial).also { it.t.c = M(it, null, 22) }
        val storage = d8.e_2(x3.PreferenceDataStore(store(x3.b_2())))
        val (k, b) = x3.d_2("k") to x3.d_2("b")
        suspend fun read(key: x3.d_2) = M(storage, key, null, 3).start(null)
        suspend fun edit(fn: (Any?) -> Unit) = M(storage, fn, null, 2).start(null)
        // Stores 5L under "k"; a key never written, such as "no", reads back as -1L.
        T(storage, k, 5L, null, 1).start(null)
        val bytes = byteArrayOf(1, 2)
        val edited = (edit { (it as x3.b_2).a[b] = bytes } as x3.b_2).a[b]
        // The read returns a copy: same bytes, but never the same array that was stored.
        val copy = read(b) as ByteArray
        assertEquals(listOf(5L, -1L, bytes, listOf<Byte>(1, 2), false), listOf(read(k), read(x3.d_2("no")), edited, copy.toList(), copy === bytes))
        // An edit started inside another edit's callback must throw; only the first line of the
        // message is checked.
        val nested = runCatching { edit { M(storage, { _: Any? -> }, null, 2).invoke(null, Continuation<Any?>(EmptyCoroutineContext) {}) } }
        assertEquals("Don't call JavaDataStorage.edit() from within an existing edit() callback.", nested.exceptionOrNull()!!.message!!.lines()[0])
        // After the nested edit fails, storage.b reads false.
        assertEquals(false, storage.b.get())

        val ints = store(0)
        val plus1: suspend (Any?) -> Any? = { (it as Int) + 1 }
        val times10: suspend (Any?) -> Any? = { (it as Int) * 10 }
        // The migrations run in list order on 0: (0 + 1) * 10 = 10, the first value the collector
        // below sees.
        M(listOf(plus1, times10), null, 20).start(t3.i_2 { t, c -> ints.e(t, c) })
        val add = plus1 as Function2<Any?, Any?, Any?>
        // Returns 11, the first entry in seen.
        val seen = arrayListOf(M(add, t3.c_2(10, 1), null).start(null))
        val data = launch { T(ints, null, 14).start(eb.g { v, _ -> seen += v }) }
        yield()
        // Two concurrent updates with the same function; the acks are sorted because their order
        // is not fixed.
        val acks = List(2) { async { T(ints, add, null).start(this) } }.map { it.await() }
        yield()
        data.cancel()
        // With the state set to this error, collecting again adds nothing to seen, and the count
        // reads 0.
        ints.p.b.a.value = t3.j0_2(Exception())
        T(ints, null, 14).start(eb.g { v, _ -> seen += v })
        // the two updates conflate
        assertEquals(listOf(11, 10, 12, 11, 12, 0), seen + acks.sortedBy { it as Int } + ints.t.e.b.get())
    }
}
