/*
 * Writes a version int and two optional parcelables as fields 1 to 3 of one object.
 */
package result

import android.os.Parcel
import api.ConnectionStatus
import app.parcel2.AccountResponse
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class ConnectionResponse(
    val version: Int,
    val status: ConnectionStatus?,
    val accountResponse: AccountResponse?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // Size 4 matches what ParcelReader.readInt checks before it reads the version back.
        ParcelWriter.writeHeader(dest, 1, 4)
        dest.writeInt(version)
        // ConnectionStatus and AccountResponse are both EmptyParcelable, so a set one writes only
        // an empty object.
        ParcelWriter.writeParcelable(dest, 2, status, flags)
        ParcelWriter.writeParcelable(dest, 3, accountResponse, flags)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(4)
    }
}
