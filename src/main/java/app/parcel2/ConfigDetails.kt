/*
 * Writes a ConfigRoot, two flags, an int array, a count and a second int array as fields 1 to 6
 * inside one object header. Fields go in numeric order between beginObject and endObject, and
 * endObject gets the position that beginObject returned.
 */
package app.parcel2

import android.os.Parcel
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class ConfigDetails(
    val root: ConfigRoot?,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val firstIds: IntArray?,
    val count: Int,
    val secondIds: IntArray?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeParcelable(dest, 1, root, flags)
        // Each boolean goes out as a 4-byte int, 1 or 0. That is the size ParcelReader.readBoolean
        // requires, and it reads any non-zero value back as true.
        ParcelWriter.writeHeader(dest, 2, 4)
        dest.writeInt(if (firstFlag) 1 else 0)
        ParcelWriter.writeHeader(dest, 3, 4)
        dest.writeInt(if (secondFlag) 1 else 0)
        ParcelWriter.writeSized(dest, 4, firstIds, Parcel::writeIntArray)
        ParcelWriter.writeHeader(dest, 5, 4)
        dest.writeInt(count)
        ParcelWriter.writeSized(dest, 6, secondIds, Parcel::writeIntArray)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(0)
    }
}
