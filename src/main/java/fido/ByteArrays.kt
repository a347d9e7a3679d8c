/*
 * Writes an array of byte arrays as field 1 of one object. The payload, handed to
 * ParcelWriter.writeSized as a lambda, is the element count followed by each element in order.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class ByteArrays(
    val arrays: Array<ByteArray?>?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // One field: the count, then each array.
        ParcelWriter.writeSized<Array<ByteArray?>>(dest, 1, arrays) { parcel, values ->
            parcel.writeInt(values.size)
            // Null elements are written too, since Parcel.writeByteArray accepts null, so the
            // count and the elements stay in step.
            values.forEach(parcel::writeByteArray)
        }
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(13)
    }
}
