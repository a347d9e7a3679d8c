// Stand-in for Google Play services' Scope: an OAuth scope that parcels as its name.
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

class Scope(
    val name: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * This stub writes only the bare name, unlike Play services' Scope, which writes a headered
     * object.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Scope> {
                override fun createFromParcel(parcel: Parcel) = Scope(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Scope>(size)
            }
    }
}
