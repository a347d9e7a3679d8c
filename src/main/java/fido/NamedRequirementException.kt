package fido

/** Thrown when a string names no NamedRequirement. */
class NamedRequirementException(
    value: String?,
) : Exception("Unknown NamedRequirement \"$value\"")
