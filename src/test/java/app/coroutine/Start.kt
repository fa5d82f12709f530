package app.coroutine

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Tests write T(...) for TaggedSuspendLambda and call start to run its body.
 */
internal typealias T = TaggedSuspendLambda

/** Starts a body as a coroutine builder does. */
suspend fun Function2<Any?, Any?, Any?>.start(arg: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(arg, it) }
