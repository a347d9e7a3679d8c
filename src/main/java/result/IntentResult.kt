/*
 * Writes two ints and an optional Intent as headered fields inside one object whose size is
 * patched at the end; a ParcelCreator built with type 2 does the reading.
 */
package result

import android.content.Intent
import android.os.Parcel
import app.parcel2.ParcelCreator
import app.parcelable.BaseParcelable
import writer.ParcelWriter

class IntentResult(
    val first: Int,
    val second: Int,
    val intent: Intent?,
) : BaseParcelable() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeHeader(dest, 1, 4)
        dest.writeInt(first)
        ParcelWriter.writeHeader(dest, 2, 4)
        dest.writeInt(second)
        // Field 3 is left out entirely when intent is null.
        ParcelWriter.writeParcelable(dest, 3, intent, flags)
        ParcelWriter.endObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(2)
    }
}
