// Stand-in for Compose's TextAlign under its obfuscated name (3 = Center).
package m2

class f_2(@JvmField val value: Int)
