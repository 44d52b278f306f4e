/*
 * Sends an analytics event to Singular. The event's parameter bundle is copied into a JSON
 * payload, and the payload's claro_id becomes the Singular user ID. The event then goes out either
 * as a plain JSON event or, for revenue events, as custom revenue with a currency and an amount.
 * When the flag read at construction disables Singular, the payload is only logged.
 */
package com.zensavan.claro.pay.claro_core.features.singular

import android.util.Log
import com.singular.sdk.Singular
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.utils.parseDouble
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class SingularAnalitycsEventUseCase @Inject constructor(
    val getCurrency: GetCurrencyFromRemoteUseCase,
    getSDKAtributionUseCase: GetSDKAtributionUseCase
) {
    private var onSingular = getSDKAtributionUseCase().on_singular

    operator fun invoke(
        event: AnalyticsEvent,
        isRevenue: Boolean = false,
        isCredit: Boolean = false
    ) {
        var payloadJson = JSONObject()
        val bundle = event.params
        for(key in bundle.keySet()) {
            try {
                // A value that JSONObject.wrap cannot convert comes back null, and putting null
                // drops the key.
                payloadJson.put(key, JSONObject.wrap(bundle[key]))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if(onSingular) {
            // optString returns the empty fallback when "claro_id" is absent.
            Singular.setCustomUserId(payloadJson.optString("claro_id", ""))
            when(isRevenue) {
                true -> {
                    buildRevenue(payloadJson, event.name, isCredit)
                }
                false -> {
                    Singular.eventJSON(event.name, payloadJson)
                }
            }
        } else {
            Log.d("singular_alert: ", "${event.name}:$payloadJson (disabled)")
        }
    }

    /**
     * Adds the currency as pcc and the parsed amount as r to the same payload. With isReverse true
     * the amount comes from amount_credit, otherwise from amount; a missing key throws
     * JSONException here.
     */
    private fun buildRevenue(payloadJson: JSONObject, eventName: String, isReverse: Boolean = false) {
        payloadJson.put("pcc", getCurrency())
        val amount = when(isReverse){
            true -> {
                payloadJson.getString("amount_credit").parseDouble()
            }
            false -> {
                payloadJson.getString("amount").parseDouble()
            }
        }
        payloadJson.put("r", amount)
        Singular.customRevenue(eventName, payloadJson)
    }
}
