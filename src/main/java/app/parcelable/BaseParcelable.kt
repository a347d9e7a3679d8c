package app.parcelable

import android.os.Parcelable

/** Base of the library's parcelable data classes. */
abstract class BaseParcelable : Parcelable {
    /**
     * Returns 0, declaring no file descriptors; a subclass carrying one must override it.
     */
    override fun describeContents() = 0
}
