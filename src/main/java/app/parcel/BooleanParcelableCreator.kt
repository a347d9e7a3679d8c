/*
 * Rebuilds a BooleanParcelable from one object. It walks each field header up to the object's end,
 * takes field 1 as the boolean and skips every other field, then checks that the cursor stopped
 * exactly at the end.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import reader.ParcelReader

/** Reads what BooleanParcelable writes: field 1, false when missing. */
class BooleanParcelableCreator(
    val type: Int,
) : Parcelable.Creator<BooleanParcelable> {
    override fun createFromParcel(parcel: Parcel): BooleanParcelable {
        val end = ParcelReader.readHeaderEnd(parcel)
        var enabled = false
        while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            // toChar keeps the header's low 16 bits, which are the field number; if field 1
            // appears twice, the later value wins.
            if (header.toChar() == '\u0001') {
                enabled = ParcelReader.readBoolean(parcel, header)
            } else {
                ParcelReader.skipField(parcel, header)
            }
        }
        ParcelReader.ensureAtEnd(parcel, end)
        return BooleanParcelable(enabled)
    }

    override fun newArray(size: Int) = arrayOfNulls<BooleanParcelable>(size)
}
