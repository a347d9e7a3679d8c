package fido

/** Thrown when a string names no NamedPreference. */
class NamedPreferenceException(
    value: String?,
) : Exception("Unknown NamedPreference \"$value\"")
