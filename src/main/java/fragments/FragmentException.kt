package fragments

import b4.ModeParseException

/**
 * Runtime exception that carries the [fragment] it was raised for.
 */
class FragmentException(val fragment: ModeParseException, s: String) : RuntimeException(s)
