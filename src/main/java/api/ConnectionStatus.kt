/*
 * Holds no data: it writes an empty object, and reading jumps past whatever fields arrive.
 */
package api

import app.parcelable.EmptyCreator
import app.parcelable.EmptyParcelable

class ConnectionStatus : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyCreator(::ConnectionStatus) { arrayOfNulls<ConnectionStatus>(it) }
    }
}
