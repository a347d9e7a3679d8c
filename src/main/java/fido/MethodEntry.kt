package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class MethodEntry(
    val number: Int,
    val firstShort: Short,
    val secondShort: Short,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeHeader(dest, 1, 4)
        dest.writeInt(number)
        // Each short travels as a 4-byte int.
        ParcelWriter.writeHeader(dest, 2, 4)
        // toInt sign-extends, so a short of -1 travels as the int -1.
        dest.writeInt(firstShort.toInt())
        ParcelWriter.writeHeader(dest, 3, 4)
        dest.writeInt(secondShort.toInt())
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        // Any type number ParcelCreator does not list reads a MethodEntry; -1 is one of them.
        @JvmField
        val CREATOR = ParcelCreator(-1)
    }
}
