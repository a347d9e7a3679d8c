/*
 * Tests BooleanParcelable against the headered format that ParcelWriter produces: direct and
 * class-named round trips, skipping an unrecognised field, and rejecting a wrong object id, an
 * overlong size and a field of the wrong width.
 */
package app.parcel

import android.os.BadParcelableException
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import writer.ParcelWriter

@RunWith(RobolectricTestRunner::class)
class ParcelCoreTest {
    private fun read(write: (Parcel) -> Unit): BooleanParcelable {
        val parcel = Parcel.obtain()
        write(parcel)
        // Rewinding is needed because writing leaves the position at the end of the data.
        parcel.setDataPosition(0)
        return BooleanParcelable.CREATOR.createFromParcel(parcel)
    }

    @Test
    fun booleanParcelableRoundTrips() {
        for (enabled in listOf(true, false)) {
            assertEquals(enabled, read { BooleanParcelable(enabled).writeToParcel(it, 0) }.enabled)
            val parcel = Parcel.obtain()
            // writeParcelable adds the class name, so readParcelable must find BooleanParcelable's
            // CREATOR to build the copy.
            parcel.writeParcelable(BooleanParcelable(enabled), 0)
            parcel.setDataPosition(0)
            assertEquals(enabled, parcel.readParcelable(javaClass.classLoader, BooleanParcelable::class.java)!!.enabled)
        }
    }

    @Test
    fun unknownFieldIsSkipped() {
        val read =
            read {
                val start = ParcelWriter.beginObject(it, 20293)
                // Field 7 is not one the reader uses; it must skip those bytes by their size and
                // still find field 1.
                ParcelWriter.writeString(it, "unknown", 7)
                ParcelWriter.writeHeader(it, 1, 4)
                it.writeInt(1)
                ParcelWriter.endObject(it, start)
            }
        assertEquals(true, read.enabled)
    }

    @Test
    fun badInputThrows() {
        val cases =
            listOf<(Parcel) -> Unit>(
                { ParcelWriter.endObject(it, ParcelWriter.beginObject(it, 20294)) },
                {
                    it.writeInt(0xFFFF0000.toInt() or 20293)
                    // A 400-byte size with no payload after it points past the end of the data.
                    it.writeInt(400)
                },
                {
                    val start = ParcelWriter.beginObject(it, 20293)
                    // Field 1 is declared 8 bytes wide here, against the 4 used in the valid case
                    // above.
                    ParcelWriter.writeHeader(it, 1, 8)
                    it.writeLong(1)
                    ParcelWriter.endObject(it, start)
                },
                {
                    // The object claims 4 bytes, but its field takes 8.
                    ParcelWriter.writeHeader(it, 20293, 4)
                    ParcelWriter.writeHeader(it, 1, 4)
                    it.writeInt(1)
                },
            )
        for (write in cases) {
            assertThrows(BadParcelableException::class.java) { read(write) }
        }
    }
}
