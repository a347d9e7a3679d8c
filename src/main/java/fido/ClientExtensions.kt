/*
 * Has no fields: it is written as an empty object, and reading steps over anything inside.
 */
package fido

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class ClientExtensions : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::ClientExtensions) { arrayOfNulls<ClientExtensions>(it) }
    }
}
