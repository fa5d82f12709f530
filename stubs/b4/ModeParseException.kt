// Stand-in for androidx.fragment.app.Fragment under its obfuscated name: only its type is used.
package b4

open class ModeParseException
