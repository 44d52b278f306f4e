/*
 * Decides where to go after the card-added success alert is confirmed, and hands the new card id
 * to the microfront or the calling activity, depending on the flow.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.app.Activity
import android.content.Intent
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.funding.R

internal class AlertSuccessOkAction(
    private val fragment: CreateCardFundingFragment,
    private val cardId: String
) : () -> Unit {
    override fun invoke() {
        handle()
    }

    private fun handle() {
        // The service-payment check wins over the mini-app check when both are true. In either
        // case finish() is skipped if the fragment has no activity.
        if (fragment.isFromServicePayment) {
            SDKClaroApiDelegate.sendEventToMicrofront(cardId)
            fragment.activity?.finish()
        } else if (fragment.isMiniAppFlow) {
            val intent = Intent()
            intent.putExtra("cardId", cardId)
            fragment.activity?.setResult(Activity.RESULT_OK, intent)
            fragment.activity?.finish()
        } else {
            fragment.mNavInteraction?.onNavigationEvent(R.id.actionPayServicesCategories)
        }
    }
}
