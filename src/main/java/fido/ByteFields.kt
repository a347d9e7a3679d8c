/*
 * Writes three optional byte strings as fields 1 to 3 and an int as field 4, all inside one object
 * header.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import bytes.ImmutableBytes
import writer.ParcelWriter

class ByteFields(
    val firstBytes: ImmutableBytes?,
    val secondBytes: ImmutableBytes?,
    val thirdBytes: ImmutableBytes?,
    val number: Int,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // toByteArray returns a copy, so the write never exposes the array an ImmutableBytes
        // keeps; a null holder passes null on.
        ParcelWriter.writeByteArray(dest, 1, firstBytes?.toByteArray())
        ParcelWriter.writeByteArray(dest, 2, secondBytes?.toByteArray())
        ParcelWriter.writeByteArray(dest, 3, thirdBytes?.toByteArray())
        // Size 4 is what ParcelReader.readInt checks for before it reads the int back.
        ParcelWriter.writeHeader(dest, 4, 4)
        dest.writeInt(number)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(12)
    }
}
