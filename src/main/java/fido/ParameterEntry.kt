/*
 * Writes a string as field 2 and an optional int as field 3 of one object.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class ParameterEntry(
    val text: String?,
    val number: Int?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeString(dest, text, 2)
        // number is written only when non-null, so a null leaves field 3 out entirely rather than
        // storing 0.
        if (number != null) {
            ParcelWriter.writeHeader(dest, 3, 4)
            dest.writeInt(number)
        }
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(17)
    }
}
