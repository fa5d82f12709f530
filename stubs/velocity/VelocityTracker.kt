// Stand-in for Compose's VelocityTracker: the same as p1.c_2.
package velocity

typealias VelocityTracker = p1.c_2
