/*
 * Carries no data: it is sent as an empty object, and incoming fields are skipped.
 */
package fido

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class ExtensionSet : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::ExtensionSet) { arrayOfNulls<ExtensionSet>(it) }
    }
}
