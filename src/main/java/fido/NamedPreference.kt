/*
 * Constants written as plain strings. parse compares the input against each value in turn, so
 * "none" gives NONE and "None" throws NamedPreferenceException.
 */
package fido

import app.parcel2.ParcelCreator
import app.parcelable.StringParcelable

enum class NamedPreference(
    override val value: String,
) : StringParcelable {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct"),
    ;

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(25)

        @JvmStatic
        @Throws(NamedPreferenceException::class)
        fun parse(value: String?) = entries.firstOrNull { it.value == value } ?: throw NamedPreferenceException(value)
    }
}
