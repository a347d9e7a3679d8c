/*
 * Has no fields: it is sent as an empty object, and incoming fields are skipped on read.
 */
package app.parcel2

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class ConfigRoot : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::ConfigRoot) { arrayOfNulls<ConfigRoot>(it) }
    }
}
