/*
 * Writes three strings, raw bytes and four optional response objects as fields 1 to 8, in numeric
 * order, inside one object header.
 */
package fido

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class CredentialInfo(
    val firstText: String?,
    val secondText: String?,
    val rawBytes: ByteArray?,
    val registrationResponse: RegistrationResponse?,
    val assertionResponse: AssertionResponse?,
    val errorResponse: ErrorResponse?,
    val clientExtensions: ClientExtensions?,
    val thirdText: String?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeString(dest, firstText, 1)
        ParcelWriter.writeString(dest, secondText, 2)
        ParcelWriter.writeByteArray(dest, 3, rawBytes)
        // RegistrationResponse, AssertionResponse, ErrorResponse and ClientExtensions are all
        // EmptyParcelable. A set one therefore adds only an empty object and carries no content of
        // its own.
        ParcelWriter.writeParcelable(dest, 4, registrationResponse, flags)
        ParcelWriter.writeParcelable(dest, 5, assertionResponse, flags)
        ParcelWriter.writeParcelable(dest, 6, errorResponse, flags)
        ParcelWriter.writeParcelable(dest, 7, clientExtensions, flags)
        // writeString takes the value before its field number, unlike writeParcelable and
        // writeByteArray above.
        ParcelWriter.writeString(dest, thirdText, 8)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(15)
    }
}
