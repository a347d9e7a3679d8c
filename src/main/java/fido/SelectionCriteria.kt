/*
 * Has no fields: it is sent as an empty object, and incoming fields are skipped.
 */
package fido

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class SelectionCriteria : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::SelectionCriteria) { arrayOfNulls<SelectionCriteria>(it) }
    }
}
