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
        if (arrays != null) {
            // One field: the count, then each array.
            val field = ParcelWriter.beginObject(dest, 1)
            dest.writeInt(arrays.size)
            arrays.forEach(dest::writeByteArray)
            ParcelWriter.endObject(dest, field)
        }
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(13)
    }
}
