// Stand-in for Compose's ImageVector under its obfuscated name: an icon known by its name.
package i1

class f_2(@JvmField val name: String) {
    override fun toString() = name
}
