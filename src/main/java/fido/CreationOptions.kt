/*
 * Writes a creation request as fields 2 to 14 of one object. The fields are entity and user
 * parcelables, a challenge, lists of parameters and descriptors, an optional timeout and request
 * id, criteria, a token binding, two strings, an extension set and a result receiver. They are
 * written in numeric order; no field 1 is written.
 */
package fido

import android.os.Parcel
import android.os.ResultReceiver
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class CreationOptions(
    val entityInfo: EntityInfo?,
    val userEntity: UserEntity?,
    val challenge: ByteArray?,
    val parameters: List<ParameterEntry>?,
    val timeout: Double?,
    val descriptors: List<CredentialDescriptor>?,
    val criteria: SelectionCriteria?,
    val requestId: Int?,
    val tokenBinding: TokenBinding?,
    val firstText: String?,
    val extensions: ExtensionSet?,
    val secondText: String?,
    val resultReceiver: ResultReceiver?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeParcelable(dest, 2, entityInfo, flags)
        ParcelWriter.writeParcelable(dest, 3, userEntity, flags)
        ParcelWriter.writeByteArray(dest, 4, challenge)
        ParcelWriter.writeTypedList(dest, 5, parameters, flags)
        // timeout and requestId are written only when non-null. A null therefore leaves no header
        // at all, which a reader can tell apart from a stored 0.
        if (timeout != null) {
            // Size 8 covers the double's eight bytes.
            ParcelWriter.writeHeader(dest, 6, 8)
            dest.writeDouble(timeout)
        }
        ParcelWriter.writeTypedList(dest, 7, descriptors, flags)
        ParcelWriter.writeParcelable(dest, 8, criteria, flags)
        if (requestId != null) {
            ParcelWriter.writeHeader(dest, 9, 4)
            dest.writeInt(requestId)
        }
        ParcelWriter.writeParcelable(dest, 10, tokenBinding, flags)
        // writeString takes the value before the field number, the reverse of the other writers
        // called here.
        ParcelWriter.writeString(dest, firstText, 11)
        ParcelWriter.writeParcelable(dest, 12, extensions, flags)
        ParcelWriter.writeString(dest, secondText, 13)
        ParcelWriter.writeParcelable(dest, 14, resultReceiver, flags)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(14)
    }
}
