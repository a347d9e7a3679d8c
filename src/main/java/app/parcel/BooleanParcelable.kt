/*
 * Writes a single boolean into a Parcel inside an object frame from ParcelWriter. CREATOR rebuilds
 * the object from a Parcel.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class BooleanParcelable(
    val enabled: Boolean,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The returned start position must be passed to endObject to close the frame.
        val start = ParcelWriter.beginObject(dest, 20293)

        // Field 1 holds the flag as a 4-byte int.
        ParcelWriter.writeHeader(dest, 1, 4)
        // true is written as 1 and false as 0.
        dest.writeInt(if (enabled) 1 else 0)

        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BooleanParcelable> = BooleanParcelableCreator(0)
    }
}
