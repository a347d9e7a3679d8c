package fido

/** Thrown when a string names no NamedLevel. */
class NamedLevelException(
    value: String?,
) : Exception("Unknown NamedLevel \"$value\"")
