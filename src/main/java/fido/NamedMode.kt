/*
 * Two constants sent as bare strings. parse("cross-platform") gives CROSS_PLATFORM, and an
 * unmatched string or null throws NamedModeException.
 */
package fido

import app.parcel2.ParcelCreator
import app.parcelable.StringParcelable

enum class NamedMode(
    override val value: String,
) : StringParcelable {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform"),
    ;

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(19)

        @JvmStatic
        @Throws(NamedModeException::class)
        fun parse(value: String?) = entries.firstOrNull { it.value == value } ?: throw NamedModeException(value)
    }
}
