// Stand-in for WorkManager's WorkConstraintsTracker under its R8 name: [b] is its list of constraint controllers.
package d6

import constraints.ConstraintController

class i_2(@JvmField val b: List<ConstraintController<*>>)
