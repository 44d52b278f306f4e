/*
 * Opens a micro-application by id inside the host activity and reports the outcome through an
 * optional Boolean callback. It builds a partner or regular ActivityWrapper, then reads the user's
 * credit flag and the stored SESSION_APPS_ALLOW value. It serialises a RequestBus naming the
 * micro-app to JSON. An OpenMicroApplicationSubject is built from all of these, wrapped in a
 * Single and subscribed here.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.app.Activity
import android.graphics.Bitmap

import com.zensavan.claro.pay.claro_core.R
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.encodeImageToBase64
import com.bradelor.microapps.ActivityWrapper
import com.bradelor.microapps.BankConfig
import com.bradelor.microapps.OpenMicroApplicationSubject
import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal suspend fun openMicroAppFlow(
    isClaroPartner: Boolean,
    activity: Activity,
    activityResultCode: Int,
    id: String,
    params: String,
    callback: ((Boolean) -> Unit)?
) {
    // Only the partner branch passes a BankConfig, carrying the partner logo as a Base64 PNG and
    // the partner flag; the regular branch omits bankConfig altogether.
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
    val claroIdRepo = ClaroIdRepository.getInstance(activity)
    val user = claroIdRepo.getUserInfoLite()
    // No user info means no credit, so a null user gives false.
    val hasCredit = user?.hasCredit ?: false
    // A missing preference is turned into an empty string below, so the subject never receives
    // null for the allowed apps.
    val applicationsAllowed =
        SDKClaroApiDelegate.getValuePreferences(SDKClaroApiDelegate.SESSION_APPS_ALLOW)
    // The environment is fixed to production here, and params is sent as the access token.
    // The open request of SDKClaroApi.openMicroApplication, opened through OpenMicroApplicationSubject: OPEN_APPLICATION's
    // configuration in the micro-app's own view frame (ActivityWrapper.initView; the inline body waits for an
    // OPEN_MICROFRONT answer "1"/"0" that the tree's handler, which answers the microfront JSON, never gives)
    val requestBusJson = Json.encodeToString(RequestBus(idMicroFront = id))
    // The same requestBusJson goes in twice, once inside the RequestMessage and once as the
    // subject's last argument. The callback gets each emitted Boolean, or false when the
    // observer's second handler runs. A null callback makes both handlers no-ops.
    Single(OpenMicroApplicationSubject(RequestMessage("11111", "", requestBusJson), id, SDKClaroApiDelegate.getIsN2Enabled(),
        hasCredit, params, activityWrapper, false, applicationsAllowed ?: "", requestBusJson)
    ).subscribe(
        NextTerminalObserver(
            { callback?.invoke(it) },
            { callback?.invoke(false) }
        )
    )
}
