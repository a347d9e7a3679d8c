/*
 * Tests ParcelCreator, which builds a different class for each type number, across every type. The
 * samples list is indexed by type, so one loop round-trips each class through writeParcelable and
 * compares bytes, and another checks newArray against it. Further tests cover ServiceRequest
 * fields and its defaults, the enum-like types that parse a string, the fallback for out-of-range
 * types, and a size check on CreationOptions.
 */
package app.parcel2

import android.accounts.Account
import android.content.Intent
import android.os.BadParcelableException
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import api.ApiFeature
import api.ConnectionStatus
import bytes.ImmutableBytes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fido.common.Transport
import fido.*
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ConnectionResponse
import result.IntentResult
import result.NameListResult
import transport.TransportParseException
import writer.ParcelWriter

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    /**
     * These fixtures appear both alone in samples and nested inside CreationOptions, so one
     * instance is tested at two depths.
     */
    private val descriptor = CredentialDescriptor("id", byteArrayOf(2), listOf(Transport.USB, Transport.HYBRID))
    private val entity = EntityInfo("rp", "name", "icon")
    private val user = UserEntity(byteArrayOf(1), "user", "shown", "icon")
    private val binding = TokenBinding("present", "bound")

    // Index N holds an object of the class that type N builds; the last one is the fallback's.
    private val samples =
        listOf(
            ConfigDetails(ConfigRoot(), true, false, intArrayOf(1, 2), 3, null),
            ServiceRequest(6, 7, 8, "pkg", null, arrayOf(Scope("email")), Bundle(), Account("a", "b"), arrayOf(ApiFeature()), arrayOf(ApiFeature()), true, 2, true, "tag"),
            IntentResult(1, 2, Intent("act")),
            NameListResult("text", listOf("a", "b")),
            ConnectionResponse(1, ConnectionStatus(), AccountResponse()),
            Transport.NFC,
            NamedCode.NOT_SUPPORTED,
            BooleanExtension(true),
            LongValue(1L shl 40),
            BooleanOption(true),
            BooleanSetting(true),
            StringExtension("ext"),
            ByteFields(ImmutableBytes.of(2, byteArrayOf(1, 2, 3)), null, ImmutableBytes.of(1, byteArrayOf(9)), 4),
            ByteArrays(arrayOf(byteArrayOf(1), byteArrayOf(2, 3))),
            CreationOptions(entity, user, byteArrayOf(5), listOf(ParameterEntry("public-key", -7)), 1.5, listOf(descriptor), SelectionCriteria(), 9, binding, "first", ExtensionSet(), "second", null),
            CredentialInfo("a", "b", byteArrayOf(1), RegistrationResponse(), AssertionResponse(), ErrorResponse(), ClientExtensions(), "c"),
            descriptor,
            ParameterEntry("public-key", null),
            entity,
            NamedMode.CROSS_PLATFORM,
            user,
            NamedKind.PUBLIC_KEY,
            StringValue("value"),
            NamedLevel.REQUIRED,
            binding,
            NamedPreference.DIRECT,
            BooleanFlag(true),
            NamedRequirement.PREFERRED,
            MethodEntryList(listOf(MethodEntry(1, 2, -3))),
            MethodEntry(5, -1, 7),
        )

    /**
     * Returns the raw bytes, class name included, so two writes can be compared byte for byte.
     */
    private fun bytesOf(value: Parcelable) = Parcel.obtain().run {
        writeParcelable(value, 0)
        marshall()
    }

    /**
     * Rewinds after writing so the creator reads from the first byte.
     */
    private fun parcelOf(write: (Parcel) -> Unit) = Parcel.obtain().apply {
        write(this)
        setDataPosition(0)
    }

    @Test
    fun serviceRequestComesBackWhole() {
        val binder = Binder()
        val extras = Bundle().apply { putString("key", "value") }
        val request = ServiceRequest(6, 7, 8, "pkg", binder, arrayOf(Scope("email")), extras, Account("a", "b"), arrayOf(ApiFeature()), arrayOf(ApiFeature(), ApiFeature()), true, 2, true, "tag")
        // Reading goes straight through ServiceRequest.CREATOR, with no class name written first.
        val read = ServiceRequest.CREATOR.createFromParcel(parcelOf { request.writeToParcel(it, 0) }) as ServiceRequest
        assertEquals(listOf(6, 7, 8, 2), listOf(read.version, read.serviceId, read.clientVersion, read.requestType))
        assertEquals(listOf("pkg", "tag"), listOf(read.callingPackage, read.attributionTag))
        // The binder is expected back as the same object, not a copy.
        assertSame(binder, read.binder)
        assertEquals("email", read.scopes!!.single().name)
        assertEquals("value", read.extras!!.getString("key"))
        assertEquals(Account("a", "b"), read.account)
        // One default feature and two API features were written, so sizes 1 and 2 show the arrays
        // were not swapped.
        assertEquals(listOf(1, 2), listOf(read.defaultFeatures!!.size, read.apiFeatures!!.size))
        assertTrue(read.connectionless && read.featureCheck)
    }

    @Test
    fun absentServiceRequestFieldsKeepTheReadersDefaults() {
        val request = ServiceRequest(1, 2, 3, null, null, null, null, null, arrayOf(ApiFeature()), null, false, 0, false, null)
        val read = ServiceRequest.CREATOR.createFromParcel(parcelOf { request.writeToParcel(it, 0) }) as ServiceRequest
        // Null extras come back as an empty Bundle, null scopes and null apiFeatures as the
        // class's shared defaults, while the one written default feature survives.
        assertTrue(read.extras!!.isEmpty)
        assertSame(ServiceRequest.DEFAULT_SCOPES, read.scopes)
        assertEquals(1, read.defaultFeatures!!.size)
        assertSame(ServiceRequest.DEFAULT_FEATURES, read.apiFeatures)
    }

    @Test
    fun everyTypeReadsBackToTheSameBytes() {
        for (sample in samples) {
            val written = bytesOf(sample)
            val parcel = Parcel.obtain().apply {
                unmarshall(written, 0, written.size)
                setDataPosition(0)
            }
            // readParcelable looks the class up by the written name and builds the copy through
            // its CREATOR.
            val read = parcel.readParcelable(javaClass.classLoader, Parcelable::class.java)!!
            assertEquals(sample.javaClass, read.javaClass)
            // Writing the copy again must give identical bytes, so no field is lost or changed;
            // the long sample at 2 to the 40th would differ if cut to 32 bits.
            assertArrayEquals(sample.javaClass.name, written, bytesOf(read))
        }
    }

    @Test
    fun newArrayMatchesCreateFromParcel() {
        for (type in -1..29) {
            // Types without a sample fall back to the last one's class: type -1 has no index, so
            // getOrElse yields MethodEntry, the same class type 29 builds.
            val expected = samples.getOrElse(type) { samples.last() }.javaClass
            assertEquals(expected, ParcelCreator(type).newArray(2).javaClass.componentType)
        }
    }

    @Test
    fun enumStringsParseAndUnknownOrNullOnesFail() {
        val exceptions =
            mapOf(
                5 to TransportParseException::class.java,
                6 to NamedCodeException::class.java,
                19 to NamedModeException::class.java,
                21 to NamedKindException::class.java,
                23 to NamedLevelException::class.java,
                25 to NamedPreferenceException::class.java,
                27 to NamedRequirementException::class.java,
            )
        // A known string maps to the existing enum constant itself.
        assertSame(NamedKind.PUBLIC_KEY, ParcelCreator(21).createFromParcel(parcelOf { it.writeString("public-key") }))
        for ((type, exception) in exceptions) {
            for (value in listOf("unknown", null)) {
                val error = assertThrows(RuntimeException::class.java) { ParcelCreator(type).createFromParcel(parcelOf { it.writeString(value) }) }
                // Both an unknown string and null must fail with a RuntimeException wrapping that
                // type's own parse exception.
                assertEquals(exception, error.cause!!.javaClass)
            }
        }
        val kind = assertThrows(RuntimeException::class.java) { ParcelCreator(21).createFromParcel(parcelOf { it.writeString(null) }) }
        // For NamedKind the cause's message shows empty quotes when the string was null.
        assertEquals("Unknown NamedKind \"\"", kind.cause!!.message)
    }

    @Test
    fun fallbackShortsKeepTheLow16Bits() {
        val read =
            ParcelCreator(99).createFromParcel(
                parcelOf {
                    val start = ParcelWriter.beginObject(it, 20293)
                    ParcelWriter.writeHeader(it, 2, 4)
                    // 65537 is 0x10001; only the low 16 bits, 1, survive as the short.
                    it.writeInt(65537)
                    ParcelWriter.endObject(it, start)
                },
            ) as MethodEntry
        // Type 99 has no class of its own, so the reader is the fallback MethodEntry and field 2
        // lands in its first short.
        assertEquals(1.toShort(), read.firstShort)
    }

    @Test
    fun nullableDoubleOfWrongSizeThrows() {
        val parcel =
            parcelOf {
                val start = ParcelWriter.beginObject(it, 20293)
                // Field 6 is declared 4 bytes; CreationOptions expects a double there, which takes
                // 8, so reading must throw.
                ParcelWriter.writeHeader(it, 6, 4)
                it.writeInt(1)
                ParcelWriter.endObject(it, start)
            }
        assertThrows(BadParcelableException::class.java) { CreationOptions.CREATOR.createFromParcel(parcel) }
    }
}
