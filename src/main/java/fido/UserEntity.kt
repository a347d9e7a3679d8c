/*
 * Writes raw bytes as field 2 and three optional strings as fields 3 to 5 of one object; no field
 * 1 is written.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class UserEntity(
    val rawBytes: ByteArray?,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // Byte arrays take the field number before the value, while the three writeString calls
        // below take it after.
        ParcelWriter.writeByteArray(dest, 2, rawBytes)
        ParcelWriter.writeString(dest, firstText, 3)
        ParcelWriter.writeString(dest, secondText, 4)
        ParcelWriter.writeString(dest, thirdText, 5)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(20)
    }
}
