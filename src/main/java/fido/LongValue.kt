/*
 * Writes one long as field 1 of an object, wrapped in an object header.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class LongValue(
    val value: Long,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // Size 8 is exactly what ParcelReader.readLong checks for before it reads the long back.
        ParcelWriter.writeHeader(dest, 1, 8)
        dest.writeLong(value)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(8)
    }
}
