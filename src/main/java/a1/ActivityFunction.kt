package a1

import com.app.testerstrade.MainActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of MainActivity's functions, callable with no arguments; [id] 5 is
 * requestNotifications.
 */
class ActivityFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Every id calls requestNotifications and returns Unit; the bound receiver must be a
     * MainActivity or the cast throws.
     */
    override fun invoke(): Any {
        (boundReceiver as MainActivity).requestNotifications()
        return Unit
    }
}
