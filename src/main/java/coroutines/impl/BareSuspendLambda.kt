/*
 * Runs block at most once, tracking progress in label: 0 means not started, 1 means the block has
 * been called, and 2 means finished.
 */
package coroutines.impl

import q6.f_2

// Continuation that calls the two-argument block with its receiver on the first resume.
class BareSuspendLambda(
    completion: kotlin.coroutines.Continuation<Any?>,
    @JvmField val receiver: kotlin.coroutines.Continuation<Any?>,
    @JvmField val block: Function2<Any?, Any?, Any?>,
) : la.g(completion) {
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val state = label
        // A second resume returns its result and sets label to 2. Any resume after that throws.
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
