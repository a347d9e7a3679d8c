/*
 * Holds a service request's versions, ids, calling package, binder, scopes, extras, account,
 * feature lists, flags and attribution tag as public fields that Java can read directly. Writing
 * is handed to ParcelCreator.writeToParcel.
 */
package app.parcel2

import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import api.ApiFeature
import app.parcelable.BaseParcelable
import com.google.android.gms.common.api.Scope

class ServiceRequest(
    @JvmField val version: Int,
    @JvmField val serviceId: Int,
    @JvmField val clientVersion: Int,
    @JvmField val callingPackage: String?,
    @JvmField val binder: IBinder?,
    @JvmField val scopes: Array<Scope>?,
    @JvmField val extras: Bundle?,
    @JvmField val account: Account?,
    @JvmField val defaultFeatures: Array<ApiFeature>?,
    @JvmField val apiFeatures: Array<ApiFeature>?,
    @JvmField val connectionless: Boolean,
    @JvmField val requestType: Int,
    @JvmField val featureCheck: Boolean,
    @JvmField val attributionTag: String?,
) : BaseParcelable() {
    /**
     * The field layout for this class therefore lives in ParcelCreator.writeToParcel, not here.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = ParcelCreator.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(1)

        // A zero-length array has no elements to change, so these single instances can be handed
        // out repeatedly.
        @JvmField
        val DEFAULT_SCOPES = emptyArray<Scope>()

        @JvmField
        val DEFAULT_FEATURES = emptyArray<ApiFeature>()
    }
}
