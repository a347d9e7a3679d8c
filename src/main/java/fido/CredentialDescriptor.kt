/*
 * Writes a string, raw bytes and a list of Transport values as fields 2, 3 and 4 of one object.
 * Field numbering starts at 2; there is no field 1.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import com.google.android.gms.fido.common.Transport
import writer.ParcelWriter

class CredentialDescriptor(
    val text: String?,
    val rawBytes: ByteArray?,
    val transports: List<Transport>?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // Mind the argument order: writeString takes the value first, then the field number.
        ParcelWriter.writeString(dest, text, 2)
        ParcelWriter.writeByteArray(dest, 3, rawBytes)
        ParcelWriter.writeTypedList(dest, 4, transports, flags)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(16)
    }
}
