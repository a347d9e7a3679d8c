package fido

/** Thrown when a string names no NamedKind. */
class NamedKindException(
    value: String?,
) : Exception("Unknown NamedKind \"$value\"")
