/*
 * Exposes a two-argument function object that builds a new kb.i_2 from a Long id and an optional
 * previous kb.i_2. A single shared INSTANCE carries the createSegment signature string.
 */
package sync.semaphore

// Function reference to the owner's createSegment(id, prev).
class CreateSegmentRefCopy(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(id: Any?, prev: Any?): Any? {
        // id must be a Number and prev must be a kb.i_2 or null. Anything else makes the cast
        // throw ClassCastException.
        val segmentId = (id as Number).toLong()
        val previous = prev as kb.i_2?
        // Reading a static of the owner class initializes it.
        kb.h_2.a
        return kb.i_2(
            segmentId,
            previous,
            0
        )
    }

    companion object {
        /**
         * Arity 2 matches the two parameters of invoke.
         */
        @JvmField
        val INSTANCE = CreateSegmentRefCopy(
            2, kb.h_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
