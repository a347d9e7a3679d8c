// Stand-in for Google Play services' FIDO Transport: the enum-like type the library parses, with the strings of WebAuthn's transports.
package com.google.android.gms.fido.common

import app.parcel2.ParcelCreator
import app.parcelable.StringParcelable
import transport.TransportParseException

enum class Transport(
    override val value: String,
) : StringParcelable {
    USB("usb"),
    NFC("nfc"),
    BLE("ble"),
    INTERNAL("internal"),
    HYBRID("hybrid"),
    ;

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(5)

        @JvmStatic
        @Throws(TransportParseException::class)
        fun a(value: String?) = entries.firstOrNull { it.value == value } ?: throw TransportParseException(value)
    }
}
