package coroutines.impl

import q6.f_2

// Continuation with a context that calls the two-argument block with its receiver on the first resume.
class ContextSuspendLambda(
    completion: kotlin.coroutines.Continuation<Any?>,
    context: kotlin.coroutines.CoroutineContext,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val receiver: kotlin.coroutines.Continuation<Any?>,
) : la.c_2(completion, context) {
    @JvmField
    var label: Int = 0

    /**
     * The block runs only on the first resume, while label is 0. A resume at label 1 returns its
     * result, and anything after that throws.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            f_2.L(result)
            return result
        }
        label = 1
        f_2.L(result)
        return block.invoke(receiver, this)
    }
}
