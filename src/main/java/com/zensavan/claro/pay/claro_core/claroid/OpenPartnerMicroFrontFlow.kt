/*
 * Opens a micro-front for the current bank, in partner or regular styling, and reports the outcome
 * through an optional Boolean callback. Unlike the bank variant it takes no bank id. The id comes
 * from BankConfiguration's current bank and is used only to look up the logging preference, while
 * the partner BankConfig is built without it. The wrapper, logging flag, N2 flag, credit flag and
 * app version all feed one SDKClaroApi.showMicroFront call, whose result is subscribed here.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.app.Activity
import android.graphics.Bitmap

import com.zensavan.claro.pay.claro_core.R
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.encodeImageToBase64
import com.bradelor.microapps.ActivityWrapper
import com.bradelor.microapps.BankConfig
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.banks.BankConfiguration

internal suspend fun openPartnerMicroFrontFlow(
    isClaroPartner: Boolean,
    activity: Activity,
    activityResultCode: Int,
    url: String,
    accountServiceProvider: String,
    params: String,
    originOfPayment: String,
    callback: ((Boolean) -> Unit)?
) {
    // The partner branch supplies a BankConfig with the partner logo encoded as a Base64 PNG. The
    // regular branch leaves bankConfig out.
    val activityWrapper = if (isClaroPartner) {
        ActivityWrapper(
            mainActivity = activity,
            layoutResId = R.layout.micro_app_layout_bottom_bar_partner,
            toolbarResId = R.id.toolbar,
            webViewResId = R.id.webView,
            activityResultCode = activityResultCode,
            bankConfig = BankConfig(
                "",
                activity.encodeImageToBase64(
                    R.drawable.logo_claro_socio,
                    Bitmap.CompressFormat.PNG
                ),
                isClaroPartner
            )
        )
    } else {
        ActivityWrapper(
            mainActivity = activity,
            layoutResId = R.layout.micro_app_layout_bottom_bar,
            toolbarResId = R.id.toolbar,
            webViewResId = R.id.webView,
            activityResultCode = activityResultCode
        )
    }
    val bankConfiguration = BankConfiguration(activity)
    val currentBank = bankConfiguration.getCurrentBank()
    // Without a current bank the id falls back to "-1", so the logging lookup still gets a
    // non-null key.
    val bankID = currentBank?.bankId ?: "-1"

    val context = activity
    val preferencesRepository = AppPreferenceRepository.getInstance(context)
    val enableLogs = preferencesRepository.isEnableLogs(bankID)

    // Traced cases for the flag computed below: a null user gives false, a non-partner whose user
    // has credit gives true, and a partner whose user has credit gives false.
    val claroIdRepo = ClaroIdRepository.getInstance(activity)
    val user = claroIdRepo.getUserInfoLite()
    // Partners never get the credit option
    val hasCredit = user?.hasCredit == true && !isClaroPartner

    // Here the partner flag is passed to the SDK as given. The callback receives each emitted
    // Boolean, and false when the observer's second handler runs.
    SDKClaroApi.showMicroFront(
        aw = activityWrapper,
        idMicroFront = url,
        isBackDisabled = false,
        disableTopBar = false,
        isClaroPartner = isClaroPartner,
        hasTracking = enableLogs,
        activeN2 = SDKClaroApiDelegate.getIsN2Enabled(),
        hasCredit = hasCredit,
        accountServiceProvider = accountServiceProvider,
        params = params,
        originOfPayment = originOfPayment,
        bundleVersion = activity.getAppVersion()
    ).subscribe(
        NextTerminalObserver(
            { callback?.invoke(it) },
            { callback?.invoke(false) }
        )
    )
}
