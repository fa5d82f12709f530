package sync.semaphore

// Function reference to the owner's createSegment(id, prev).
class CreateSegmentRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * The id may arrive as any boxed Number and is narrowed to Long. prev may be null.
     */
    override fun invoke(id: Any?, prev: Any?): Any? {
        val segmentId = (id as Number).toLong()
        val previous = prev as kb.i_2?
        // Reading a static of the owner class initializes it.
        kb.h_2.a
        return kb.i_2(segmentId, previous, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateSegmentRef(
            2, kb.h_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
