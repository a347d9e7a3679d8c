/*
 * A single constant, parcelled as its string. parse accepts only "public-key" and throws
 * NamedKindException for anything else, null included.
 */
package fido

import app.parcel2.ParcelCreator
import app.parcelable.StringParcelable

enum class NamedKind(
    override val value: String,
) : StringParcelable {
    PUBLIC_KEY("public-key"),
    ;

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(21)

        @JvmStatic
        @Throws(NamedKindException::class)
        fun parse(value: String?) = entries.firstOrNull { it.value == value } ?: throw NamedKindException(value)
    }
}
