// Stand-in for Compose's VelocityTracker: it keeps the positions it is given.
package velocity

class VelocityTracker {
    /** (uptime, packed position) pairs, oldest first. */
    @JvmField val samples = ArrayList<Pair<Long, Long>>()

    fun addPosition(timeMillis: Long, position: Long) {
        samples.add(timeMillis to position)
    }
}
