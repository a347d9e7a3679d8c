/*
 * Goes out as an empty object, and reading skips any fields present.
 */
package app.parcel2

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class AccountResponse : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::AccountResponse) { arrayOfNulls<AccountResponse>(it) }
    }
}
