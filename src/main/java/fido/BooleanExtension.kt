/*
 * Wraps one boolean and writes it by building a BooleanParcelable on each call, so the two share
 * one layout. Only the CREATOR, a ParcelCreator given 7, tells them apart.
 */
package fido

import android.os.Parcel
import app.parcel.BooleanParcelable
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable

class BooleanExtension(
    val enabled: Boolean,
) : BaseParcelable() {
    // Same layout as BooleanParcelable: field 1, a 4-byte boolean.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = BooleanParcelable(enabled).writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(7)
    }
}
