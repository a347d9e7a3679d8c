package app.parcelable

import android.os.Parcel
import android.os.Parcelable

/** An enum-like parcelable that travels as one bare string. */
interface StringParcelable : Parcelable {
    val value: String

    override fun describeContents() = 0

    /**
     * No header or size is written, so the reader must take a bare string here.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = dest.writeString(value)
}
