/*
 * Turns a credit flow step into one analytics event named credit_transaccional: the Params fields
 * are paired with their AnalyticsParams keys, merged into the default bundle, passed through
 * filterNotNull and sent.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.utilsclaro.filterNotNull
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase

import javax.inject.Inject

class SendCreditTransactionalEventUseCase @Inject constructor(
    private val sendAnalyticsEvent: SendAnalyticsEventUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase
) {

    /**
     * Only step, action and service are required; every other field defaults to null when the
     * caller does not supply it.
     */
    data class Params(
        val step: String,
        val action: String,
        val service: String,
        val paymentMethod: String? = null,
        val creditAmount: String? = null,
        val quincenas: String? = null,
        val concept: String? = null,
        val alertId: String?= null,
        val transactionId: String? = null
    )

    /**
     * Not declared operator, so callers must write invoke(params) explicitly rather than using
     * call syntax on the instance.
     */
    fun invoke(params: Params) {

        val analyticEvent = AnalyticsEvent(
            "credit_transaccional",
            buildDefaultAnalyticsBundle(
                AnalyticsParams.step to params.step,
                AnalyticsParams.action to params.action,
                AnalyticsParams.service to params.service,
                AnalyticsParams.paymentMethod to params.paymentMethod,
                AnalyticsParams.creditAmount to params.creditAmount,
                AnalyticsParams.quincenas to params.quincenas,
                AnalyticsParams.concept to params.concept,
                AnalyticsParams.alertId to params.alertId,
                AnalyticsParams.transactionId to params.transactionId
            ).filterNotNull()
        )
        /**
         * Exactly one event is handed to the sender per invoke call.
         */
        sendAnalyticsEvent(analyticEvent)
    }
}
