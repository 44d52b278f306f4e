package com.telrofen.welcome_sdk.commons

import android.content.Context
import com.telrofen.welcome_sdk.R

/** The SDK's switchable features, as boolean resources that the integrating app may override. */
object FeatureFlags {

    /** Whether the device's geolocation is published with its full address, not only its fetching state. */
    @JvmStatic
    fun enableCompleteGeolocationData(context: Context): Boolean =
        context.resources.getBoolean(R.bool.onboard_sdk_enable_complete_geolocation_data)
}
