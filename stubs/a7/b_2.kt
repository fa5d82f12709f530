// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name.
package a7

class b_2 : RuntimeException()
