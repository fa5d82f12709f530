// Stand-in names for kotlin.coroutines.Continuation and CoroutineContext under their obfuscated names.
package ja

typealias c_2 = kotlin.coroutines.Continuation<Any?>
typealias h_2 = kotlin.coroutines.CoroutineContext
