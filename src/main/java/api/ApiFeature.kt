/*
 * Carries no data: it is written as an empty object, and reading skips any fields it finds.
 */
package api

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class ApiFeature : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::ApiFeature) { arrayOfNulls<ApiFeature>(it) }
    }
}
