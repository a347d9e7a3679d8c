/*
 * Carries nothing: it is written as an empty object, and reading skips any fields it holds.
 */
package fido

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class AssertionResponse : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::AssertionResponse) { arrayOfNulls<AssertionResponse>(it) }
    }
}
