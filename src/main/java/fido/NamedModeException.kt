package fido

/** Thrown when a string names no NamedMode. */
class NamedModeException(
    value: String?,
) : Exception("Unknown NamedMode \"$value\"")
