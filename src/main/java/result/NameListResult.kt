/*
 * Writes an optional text and an optional string list as headered fields inside one size-patched
 * object; ParcelCreator type 3 reads them back.
 */
package result

import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class NameListResult(
    val text: String?,
    val names: List<String>?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        // A null list writes no header at all, so the field is simply absent.
        ParcelWriter.writeSized(dest, 1, names, Parcel::writeStringList)
        ParcelWriter.writeString(dest, text, 2)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(3)
    }
}
