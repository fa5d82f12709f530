// Library flow and collector classes R8 merged into this package: WorkManager's constraint-state combine, kotlinx's
// flow {} builder and DataStore's data map (MergedFlow); WorkManager's listener collector and the ripple's
// interaction collector (MergedCollector); OnConstraintsStateChangedListener (TrackerListener).
@file:Suppress("UNCHECKED_CAST")

package app.coroutine

import androidx.work.impl.model.WorkSpec
import bb.suspendK
import c5.ConstraintsMet
import eb.f_2
import eb.g
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Exactly one of flow and block is set: flow for the combine and map forms, block for flow {}.
 */
class MergedFlow private constructor(private val flow: Flow<Any?>?, private val block: Any?) : f_2 {
    /** The controllers' states combined: the first that is not met, else met. */
    constructor(flows: Array<f_2>, case: Int) :
        this(combine(flows.toList()) { states -> states.firstOrNull { it != ConstraintsMet } ?: ConstraintsMet }, null)

    /** flow {}: the block runs with the collector. */
    constructor(block: Any?) : this(null, block)

    /** DataStore's data: the value of each Data state; a failed read is thrown. */
    constructor(states: f_2, case: Int) : this(states.map {
        // Only a value or a failed read is expected; any other state ends in an error.
        when (it) {
            is t3.c_2 -> it.b
            is t3.l0_2 -> throw it.b
            else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }, null)

    /**
     * Without a flow, the block gets the collector and the continuation directly and runs under no
     * extra suspension.
     */
    override fun c(collector: g, c: Continuation<*>): Any? =
        if (flow == null) (block as Function2<Any?, Any?, Any?>).invoke(collector, c) else suspendK(c) { flow.collect(collector) }
}

/** (0, listener, spec) tells the listener each constraints state; (1, ripple, scope) hands each interaction to the ripple. */
class MergedCollector(private val case: Int, private val target: Any?, private val with: Any?) : g {
    override fun b(value: Any?, c: Continuation<*>): Any? {
        // Case 0 needs a WorkSpec and a non-null state, or it throws; every other case hands the
        // value to the ripple.
        if (case == 0) (target as TrackerListener).a(with as WorkSpec, value!!) else (target as e0.a_2).a(value)
        return Unit
    }
}

fun interface TrackerListener {
    fun a(spec: WorkSpec, state: Any)
}
