// Stand-in for WorkManager's ConstraintListener and ConstraintsState under R8 / plain names: each tracked value is
// sent to the producer as Met or NotMet(the controller's scheduler limit).
package c5

import constraints.ConstraintController
import kotlinx.coroutines.channels.ProducerScope

class b_2(private val controller: ConstraintController<*>, private val producer: ProducerScope<Any?>) : androidx.work.impl.constraints.ConstraintListener {
    /** onConstraintChanged */
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        val unmet = (controller as ConstraintController<Any?>).isConstraintUnmet(value)
        producer.trySend(if (unmet) ConstraintsNotMet(controller.schedulerLimit) else ConstraintsMet)
    }
}

object ConstraintsMet

data class ConstraintsNotMet(val reason: Int)
