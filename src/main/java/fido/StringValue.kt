/*
 * Wraps one string and writes it by building a StringExtension on each call. Only its CREATOR, the
 * ParcelCreator given 22, differs.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable

class StringValue(
    val value: String?,
) : BaseParcelable() {
    // Same layout as StringExtension: field 1, a string.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = StringExtension(value).writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(22)
    }
}
