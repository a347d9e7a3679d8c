/*
 * Writes two optional strings as fields 2 and 3 of one object; no field 1 is written.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class TokenBinding(
    val firstText: String?,
    val secondText: String?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // writeString's argument order is value, then field number, unlike writeParcelable's.
        ParcelWriter.writeString(dest, firstText, 2)
        ParcelWriter.writeString(dest, secondText, 3)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(24)
    }
}
