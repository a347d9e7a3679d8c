package fido

/** Thrown when a string names no NamedCode. */
class NamedCodeException(
    value: String?,
) : Exception("Unknown NamedCode \"$value\"")
