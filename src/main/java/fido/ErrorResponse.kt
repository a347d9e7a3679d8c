/*
 * Has no fields: it is written as an empty object, and reading skips any contents.
 */
package fido

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class ErrorResponse : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::ErrorResponse) { arrayOfNulls<ErrorResponse>(it) }
    }
}
