// Stand-in for atomicfu's AtomicInt under its R8 name: [b] is the AtomicInteger.
package a9

import java.util.concurrent.atomic.AtomicInteger

class e_2(value: Int) {
    @JvmField
    val b = AtomicInteger(value)
}
