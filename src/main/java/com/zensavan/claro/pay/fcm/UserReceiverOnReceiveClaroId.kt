/*
 * Handles the outcome of a Claro ID user lookup. A null user does nothing. A present user clears
 * the refresh-token flag and reports a success event through two analytics paths. It then sets the
 * Braze current user's phone number and adds the id to bundleTag. Last, it hands the bundle to the
 * receiver's onboarding launch.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.braze.Braze
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt

import org.json.JSONObject

internal class UserReceiverOnReceiveClaroId(
    private val preferencesLaunchOnboarding: AppPreferenceRepository,
    private val receiver: UserReceiver,
    private val msisdn: String?,
    private val context: Context,
    private val intent: Intent,
    private val bundleTag: Bundle,
    private val activity: AppCompatActivity,
) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        user?.let {
            preferencesLaunchOnboarding.setRefreshToken(false)
            TLog.e("SEND EVENT","CLARO_ID_OK")
            // The same event goes out twice, keyed claroID here and claro_id below, which is then
            // forwarded to Singular and Braze; msisdn is encrypted in both and stays null when
            // msisdn is null.
            receiver.mAnalytics.setEvent(
                "CLARO_ID_OK",
                bundleOf(
                    "claroID" to it.claroProfilePersonClaroId,
                    "msisdn" to msisdn?.transferEncrypt()
                )
            )
            receiver.analyticsManager.invoke(
                AnalyticsEvent(
                    "CLARO_ID_OK",
                    bundleOf(
                        "claro_id" to it.claroProfilePersonClaroId,
                        "msisdn" to msisdn?.transferEncrypt()
                    )
                )
            ).sendToSingular().sendToBraze(JSONObject())

            // The phone number comes from the intent's MDN_PARAM extra, not from msisdn, and is
            // skipped when Braze has no current user.
            Braze.getInstance(context).currentUser?.apply {
                setPhoneNumber(intent.getStringExtra("MDN_PARAM"))
            }
            // This must come before eventN2LaunchOnboarding, which receives this same bundle.
            bundleTag.putString("claroID", it.claroProfilePersonClaroId)
            receiver.eventN2LaunchOnboarding(intent, activity, bundleTag)
        }
    }
}
