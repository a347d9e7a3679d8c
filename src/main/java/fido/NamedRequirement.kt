/*
 * Holds the same three strings as NamedLevel but as a separate type with its own CREATOR. Each
 * constant travels as its string, and parse throws NamedRequirementException when nothing matches
 * exactly.
 */
package fido

import app.parcel2.ParcelCreator
import app.parcelable.StringParcelable

enum class NamedRequirement(
    override val value: String,
) : StringParcelable {
    DISCOURAGED("discouraged"),
    PREFERRED("preferred"),
    REQUIRED("required"),
    ;

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(27)

        @JvmStatic
        @Throws(NamedRequirementException::class)
        fun parse(value: String?) = entries.firstOrNull { it.value == value } ?: throw NamedRequirementException(value)
    }
}
