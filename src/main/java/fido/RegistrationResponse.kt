/*
 * Goes out as an empty object, and reading skips any fields present.
 */
package fido

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class RegistrationResponse : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::RegistrationResponse) { arrayOfNulls<RegistrationResponse>(it) }
    }
}
