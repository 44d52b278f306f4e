/*
 * Acts on a has-cards check on the UI thread. With cards, it stores the bundle's micro-app name,
 * id and params on the activity and in preferences, then opens that micro app, and the result is
 * passed to a callback that hides the loader. Without cards, it opens the invitation flow.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import android.util.Log

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker.InvitationOrigin
import com.obderia.sdk.core.Callback

class NavigateCardsCallback(private val activity: MainActivity, private val bundle: Bundle?) :
    Callback<Boolean> {
    override fun onResult(hasCards: Boolean) {
        activity.runOnUiThread {
            if (hasCards) {
                // If the bundle is null, the has-cards path does nothing, and the loader is never
                // shown.
                bundle?.let {
                    activity.showLoader(true)
                    activity.microFront = it.getString("NAME").orEmpty()
                    activity.idMicroApp = it.getString("ID").orEmpty()
                    activity.paramsMA = it.getString("PARAMS_MA") ?: ""
                    // The stored id is the orEmpty value, so a missing ID is written as empty
                    // text.
                    activity.prefs.edit().putString(
                        "idMicroApp", activity.idMicroApp
                    ).apply()
                    // Unlike the lookups above, this requires ID to be present; a missing ID
                    // throws after the loader is already showing.
                    val idMA = bundle.getString("ID")!!

                    SDKClaroApiDelegate.openMicroApp(
                        activity,
                        idMA,
                        false,
                        activity.paramsMA,
                        4001,
                        HideLoaderAfterResultCallback(activity)
                    )
                }
            } else {
                Log.d("__tag origin", "origin 2")
                activity.showInvitationFlow(true, InvitationOrigin.ORIGIN_SERVICE_OTHER,
                    bundle?.getString("ID") ?: "")
            }
        }
    }

    /**
     * Errors are ignored here, and nothing is changed on screen.
     */
    override fun onError(throwable: Throwable) {
    }
}
