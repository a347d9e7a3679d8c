package transport

/** Thrown when a string names no Transport. */
class TransportParseException(
    value: String?,
) : Exception("Unknown Transport \"$value\"")
