/*
 * Acts on a has-cards check for a micro-front navigation, on the UI thread. With cards, the micro
 * front is shown. Without cards, the loader is hidden and an invitation flow opens, with an origin
 * chosen from the bundle's CAT and SOURCE_SECTION values.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import android.util.Log

import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker.InvitationOrigin
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.hideLoaderModal

class NavigateActionCallback(
    private val activity: MainActivity, private val bundle: Bundle?, private val mustShowLoader: Boolean
) : Callback<Boolean> {
    /**
     * Same origin choice as NavigateActionNipStatusCallback, but driven by whether the user has cards.
     */
    override fun onResult(hasCards: Boolean) {
        activity.runOnUiThread {
            if (hasCards) {
                activity.actionShowMicroFront(bundle, mustShowLoader)
            } else {
                activity.hideLoaderModal()
                Log.d("__tag origin", "origin 2")
                // On this path the bundle must not be null, or the !! throws. Only this exact CAT
                // text counts as the TA origin.
                val isTa = bundle!!.getString("CAT") == "MF>Telefonía móvil>telefonia-movil"
                if (isTa) {
                    activity.showInvitationFlow(true, InvitationOrigin.ORIGIN_TA,
                        bundle!!.getString("ID") ?: "")
                } else if(bundle!!.getString("SOURCE_SECTION") != ""){
                    activity.showInvitationFlow(
                        true, InvitationOrigin.ORIGIN_SEE_MORE, bundle!!.getString(
                            "ID"
                        ) ?: ""
                    )

                } else {
                    activity.showInvitationFlow(true, InvitationOrigin.ORIGIN_SERVICE_OTHER, bundle!!.getString("ID") ?: "")
                }
            }
        }
    }

    /**
     * Errors only hide the loader; no navigation happens.
     */
    override fun onError(throwable: Throwable) {
        activity.runOnUiThread {
            activity.hideLoaderModal()
        }
    }
}
