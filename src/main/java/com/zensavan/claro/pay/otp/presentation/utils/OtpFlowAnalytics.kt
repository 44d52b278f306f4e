/*
 * Sends analytics events for the two steps of the OTP flow: choosing where the code goes, and
 * entering it. Each public method takes an event name and a service tag from the caller. It builds
 * a bundle through buildDefaultAnalyticsBundle holding an action, a step and the service, and
 * passes the resulting AnalyticsEvent to sendAnalyticsEventUseCase. Entry-screen events add a
 * preference derived from the user's OTP method, while alert events add an alert id instead. The
 * class holds no mutable state, so its methods can be called in any order.
 */
package com.zensavan.claro.pay.otp.presentation.utils

import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase

import javax.inject.Inject

/**
 * Both collaborators are injected. The class only composes their calls around the fixed labels
 * below.
 */
internal class OtpFlowAnalytics @Inject constructor(
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase,
) {

    /**
     * The selector step tags only the two method-choice events. The entry step tags every other
     * event in this class.
     */
    private val STEP_SELECTOR_MEDIO_OTP = "Selector medio envío de OTP"
    private val STEP_INGRESO_OTP = "Ingreso OTP"

    private val ACTION_VIEW = "View"
    private val ACTION_VIEW_ALERT = "View alert"

    /**
     * Custom keys sent next to the library's AnalyticsParams keys. Alert events carry the alert
     * id, and entry-screen events carry the preference.
     */
    private val PARAM_ALERT_ID = "alert_id"
    private val PARAM_PREFERENCE = "preference"

    /**
     * Alert id shared by the view, accept and change events of the resend alert, so all three
     * report the same alert.
     */
    private val ALERT_OTP_RETRY = "OTP se envió a"

    /**
     * Sends only action, step and service; unlike the entry-screen events, it includes no
     * preference.
     */
    fun sendViewSelectorScreenEvent(eventName: String, tagServiceId: String) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to ACTION_VIEW,
                    AnalyticsParams.step to STEP_SELECTOR_MEDIO_OTP,
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    fun sendTapSelectorItemEvent(
        eventName: String,
        tagServiceId: String,
        otpMethod: UserOtpMethod,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to when (otpMethod.type) {
                        // SMS and EMAIL each get their own action label, and any other type falls
                        // back to the SMS label. An unlisted type is therefore reported as a
                        // phone-number click.
                        OtpMethodType.SMS -> "Click número celular"
                        OtpMethodType.EMAIL -> "Click correo electrónico"
                        else -> "Click número celular"
                    },
                    AnalyticsParams.step to STEP_SELECTOR_MEDIO_OTP,
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    /**
     * The preference comes from getPreferenceParam, so an EMAIL method sends preference = "Correo
     * electrónico".
     */
    fun sendViewVerificationScreenEvent(
        eventName: String,
        tagServiceId: String,
        userOtpMethod: UserOtpMethod,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to ACTION_VIEW,
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    AnalyticsParams.service to tagServiceId,
                    PARAM_PREFERENCE to getPreferenceParam(userOtpMethod),
                )
            )
        )
    }

    /**
     * Same bundle shape as the entry-screen view event; only the action label differs.
     */
    fun sendTapVerificationEvent(
        eventName: String,
        tagServiceId: String,
        userOtpMethod: UserOtpMethod,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to "Click Verificar",
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    AnalyticsParams.service to tagServiceId,
                    PARAM_PREFERENCE to getPreferenceParam(userOtpMethod),
                )
            )
        )
    }

    /**
     * Covers the resend button on the entry screen itself, not the resend alert's button, which
     * sendTapAceptRetryAlertEvent reports.
     */
    fun sendTapRetryEvent(
        eventName: String,
        tagServiceId: String,
        userOtpMethod: UserOtpMethod,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to "Click Reenviar código",
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    AnalyticsParams.service to tagServiceId,
                    PARAM_PREFERENCE to getPreferenceParam(userOtpMethod),
                )
            )
        )
    }

    /**
     * The incorrect-code alert id is written out literally here and again in the matching tap
     * event below, so both must be changed together to stay paired.
     */
    fun sendViewErrorIncorrectAlertEvent(
        eventName: String,
        tagServiceId: String,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to ACTION_VIEW_ALERT,
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    PARAM_ALERT_ID to "OTP incorrecto",
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    /**
     * Uses the same action label as the expired-code tap event; only alert_id tells the two apart.
     */
    fun sendTapErrorIncorrectAlertEvent(
        eventName: String,
        tagServiceId: String,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to "Click alert Solicitar",
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    PARAM_ALERT_ID to "OTP incorrecto",
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    fun sendViewErrorExpiredAlertEvent(
        eventName: String,
        tagServiceId: String,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to ACTION_VIEW_ALERT,
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    PARAM_ALERT_ID to "OTP expirado",
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    fun sendTapErrorExpiredAlertEvent(
        eventName: String,
        tagServiceId: String,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to "Click alert Solicitar",
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    PARAM_ALERT_ID to "OTP expirado",
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    /**
     * Reports that the resend alert appeared. ALERT_OTP_RETRY links it to the accept and change
     * taps below.
     */
    fun sendViewRetryAlertEvent(
        eventName: String,
        tagServiceId: String,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to ACTION_VIEW_ALERT,
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    PARAM_ALERT_ID to ALERT_OTP_RETRY,
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    fun sendTapAceptRetryAlertEvent(
        eventName: String,
        tagServiceId: String,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to "Click alert Reenviar código",
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    PARAM_ALERT_ID to ALERT_OTP_RETRY,
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    /**
     * Reported under the same resend alert id as the accept tap, with its own action label.
     */
    fun sendTapChangeAlertEvent(
        eventName: String,
        tagServiceId: String,
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = eventName,
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.action to "Click alert Cambiar",
                    AnalyticsParams.step to STEP_INGRESO_OTP,
                    PARAM_ALERT_ID to ALERT_OTP_RETRY,
                    AnalyticsParams.service to tagServiceId,
                )
            )
        )
    }

    /**
     * Maps the method type to the preference value: SMS gives "msisdn" and EMAIL gives "Correo
     * electrónico". Any other type sends an empty value instead of failing.
     */
    private fun getPreferenceParam(userOtpMethod: UserOtpMethod): String = when (userOtpMethod.type) {
        OtpMethodType.SMS -> "msisdn"
        OtpMethodType.EMAIL -> "Correo electrónico"
        else -> ""
    }
}
