package app.coroutine

/**
 * The network state the network constraint controllers check. Not an exception, despite its name.
 */
data class StringParseException(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
)
