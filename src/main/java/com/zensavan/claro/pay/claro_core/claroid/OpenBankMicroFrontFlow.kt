/*
 * Opens a bank's web micro-front inside the host activity and reports the outcome through an
 * optional Boolean callback. It builds an ActivityWrapper whose layout and BankConfig depend on
 * the partner flag. It then reads the bank's logging preference and the user's credit flag. All of
 * these go to one SDKClaroApi.showMicroFront call, whose result is subscribed here.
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

internal suspend fun openBankMicroFrontFlow(
    isClaroPartner: Boolean,
    bankId: String,
    activity: Activity,
    activityResultCode: Int,
    logo: String,
    url: String,
    accountServiceProvider: String,
    params: String,
    originOfPayment: String,
    callback: ((Boolean) -> Unit)?
) {
    // Partners get the partner bottom-bar layout and a BankConfig holding the bundled partner logo
    // as a Base64 PNG plus the partner flag, while bankId is kept in both branches.
    val activityWrapper = if (isClaroPartner) {
        ActivityWrapper(
            mainActivity = activity,
            layoutResId = R.layout.micro_app_layout_bottom_bar_partner,
            toolbarResId = R.id.toolbar,
            webViewResId = R.id.webView,
            activityResultCode = activityResultCode,
            bankConfig = BankConfig(
                bankId,
                activity.encodeImageToBase64(
                    R.drawable.logo_claro_socio,
                    Bitmap.CompressFormat.PNG
                ),
                isClaroPartner
            )
        )
    } else {
        // Positional arguments follow the same order as the named ones above, and the caller's
        // logo string goes into BankConfig unchanged.
        ActivityWrapper(
            activity,
            R.layout.micro_app_layout_bottom_bar,
            R.id.toolbar,
            R.id.webView,
            activityResultCode,
            BankConfig(
                bankId,
                logo
            )
        )
    }

    val preferencesRepository = AppPreferenceRepository.getInstance(activity)
    // Tracking is decided per bank, looked up by the same bankId that is placed in BankConfig.
    val enableLogs = preferencesRepository.isEnableLogs(bankId)

    val claroIdRepo = ClaroIdRepository.getInstance(activity)
    val user = claroIdRepo.getUserInfoLite()
    // When no user info is found, hasCredit is false rather than null.
    val hasCredit = user?.hasCredit ?: false
    // The first observer handler forwards each emitted Boolean to the callback, and the second
    // reports false. With a null callback, both handlers do nothing.
    SDKClaroApi.showMicroFront(
        aw = activityWrapper,
        idMicroFront = url,
        isBackDisabled = false,
        disableTopBar = false,
        isClaroPartner = false,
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
