/*
 * Constants parcelled as their strings. parse matches the value exactly, so "required" gives
 * REQUIRED, while "Required" or null throws NamedLevelException.
 */
package fido

import app.parcel2.ParcelCreator
import app.parcelable.StringParcelable

enum class NamedLevel(
    override val value: String,
) : StringParcelable {
    DISCOURAGED("discouraged"),
    PREFERRED("preferred"),
    REQUIRED("required"),
    ;

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(23)

        @JvmStatic
        @Throws(NamedLevelException::class)
        fun parse(value: String?) = entries.firstOrNull { it.value == value } ?: throw NamedLevelException(value)
    }
}
