package app.parcelable

import android.os.Parcel
import android.os.Parcelable
import reader.ParcelReader
import writer.ParcelWriter

/** A parcelable with no known fields: it travels as an empty object. */
abstract class EmptyParcelable : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A header then its end with nothing between, giving an object of size 0.
        ParcelWriter.endObject(dest, ParcelWriter.beginObject(dest, 20293))
    }
}

/** Reads one object and steps over whatever fields it holds. */
class EmptyCreator<T : EmptyParcelable>(
    private val create: () -> T,
    private val array: (Int) -> Array<T?>,
) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        // Jumps to the object's end instead of reading, so every field inside is skipped.
        parcel.setDataPosition(ParcelReader.readHeaderEnd(parcel))
        return create()
    }

    override fun newArray(size: Int) = array(size)
}
