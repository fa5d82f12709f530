// Stand-in for kotlin.ranges.IntProgression under its R8 name: [b] is the last element.
package xa

class g(start: Int, end: Int, step: Int) {
    @JvmField
    val b: Int = IntProgression.fromClosedRange(start, end, step).last
}
