/*
 * Constants that are parcelled as bare strings through StringParcelable; parse maps a string back
 * to its constant.
 */
package fido

import app.parcel2.ParcelCreator
import app.parcelable.StringParcelable

enum class NamedCode(
    override val value: String,
) : StringParcelable {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported"),
    ;

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(6)

        /**
         * Matching is exact and on value: parse("not-supported") gives NOT_SUPPORTED, while
         * "NOT_SUPPORTED" or null throws NamedCodeException.
         */
        @JvmStatic
        @Throws(NamedCodeException::class)
        fun parse(value: String?) = entries.firstOrNull { it.value == value } ?: throw NamedCodeException(value)
    }
}
