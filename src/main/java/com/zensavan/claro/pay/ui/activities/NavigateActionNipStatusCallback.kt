/*
 * Acts on a NIP status result before showing a micro front. Any result other than 2 shows the
 * micro front. A result of 2 hides the loader and opens the invitation flow, with the origin
 * chosen from the bundle exactly as in the has-cards callback.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker.InvitationOrigin
import com.obderia.sdk.utils.hideLoaderModal

class NavigateActionNipStatusCallback(
    private val activity: MainActivity,
    private val bundle: Bundle?,
    private val mustShowLoader: Boolean
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        // Null counts as "not 2", so a missing status still proceeds to the micro front.
        if (result == null || result != 2) {
            activity.actionShowMicroFront(bundle, mustShowLoader)
        } else {
            // Only hiding the loader is posted to the UI thread. The invitation flow below runs on
            // the calling thread.
            activity.runOnUiThread {
                activity.hideLoaderModal()
            }
            // This is the only non-null assertion. Once it passes, the bundle is smart-cast, so
            // later reads skip !!, and a null bundle throws here.
            val isTa = bundle!!.getString("CAT") == "MF>Telefonía móvil>telefonia-movil"
            if (isTa) {
                activity.showInvitationFlow(true, InvitationOrigin.ORIGIN_TA,
                    bundle.getString("ID") ?: "")
            } else if(bundle.getString("SOURCE_SECTION") != ""){
                activity.showInvitationFlow(
                    true, InvitationOrigin.ORIGIN_SEE_MORE, bundle.getString(
                        "ID"
                    ) ?: ""
                )

            } else {
                activity.showInvitationFlow(true, InvitationOrigin.ORIGIN_SERVICE_OTHER, bundle.getString("ID") ?: "")
            }
        }
    }
}
