/*
 * Writes a list of MethodEntry objects as field 1 of one object. Each MethodEntry's own
 * writeToParcel lays it out as three 4-byte int fields.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class MethodEntryList(
    val entries: List<MethodEntry>?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeTypedList(dest, 1, entries, flags)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(28)
    }
}
