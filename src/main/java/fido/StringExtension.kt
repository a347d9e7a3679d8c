/*
 * Writes one optional string as field 1 of an object. StringValue reuses this same write for its
 * own layout.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class StringExtension(
    val value: String?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // writeString takes the value first and the field number last.
        ParcelWriter.writeString(dest, value, 1)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(11)
    }
}
