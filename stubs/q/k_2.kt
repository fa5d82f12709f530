// Stand-in for Compose's AnimatedContentScope under its obfuscated name.
package q

class k_2
