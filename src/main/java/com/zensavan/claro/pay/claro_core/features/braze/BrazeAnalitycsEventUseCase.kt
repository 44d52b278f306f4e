/*
 * Forwards analytics events to Braze as custom events when the stored attribution flags enable
 * Braze, and otherwise only logs that it is disabled. It also sets the current Braze user's first
 * and last name. The enable flag is read once, when the instance is built, through the attribution
 * use case.
 */
package com.zensavan.claro.pay.claro_core.features.braze

import android.content.Context
import android.util.Log
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.zensavan.claro.pay.claro_core.features.singular.GetSDKAtributionUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class BrazeAnalitycsEventUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    getSDKAtributionUseCase: GetSDKAtributionUseCase
) {
    /**
     * The flag is captured at construction, so this instance does not see a later change to the
     * stored value.
     */
    private var onBraze = getSDKAtributionUseCase().on_braze

    operator fun invoke(event: AnalyticsEvent, properties: JSONObject) {
        if(onBraze) {
            val brazeInstance = Braze.getInstance(context)
            if (properties.length() > 0) {
                brazeInstance.logCustomEvent(event.name, BrazeProperties(properties))
            } else {
                brazeInstance.logCustomEvent(event.name)
            }
        } else {
            Log.d("braze_alert: ", "(disabled)")
        }
    }

    fun setBrazeFirstName(firstName: String) {
        Braze.getInstance(context).currentUser?.setFirstName(firstName)
    }

    fun setBrazeLastName(lastName: String) {
        Braze.getInstance(context).currentUser?.setLastName(lastName)
    }
}
