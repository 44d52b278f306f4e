/*
 * Builds one analytics event from the fields of Params and sends it through the injected analytics
 * sender. Each field is paired with a parameter key, the default bundle builder combines the
 * pairs, and its result goes through filterNotNull before it becomes the event's bundle.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.utilsclaro.filterNotNull
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase

import javax.inject.Inject

class SendCreditOnboardingEventUseCase @Inject constructor(
    private val sendAnalyticsEvent: SendAnalyticsEventUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase,
) {
    /**
     * The name is the same for every call; only the bundle contents differ between events.
     */
    private val eventName = "credit_onboarding"

    operator fun invoke(params: Params) {
        // The message id uses the literal key "id_message" instead of an AnalyticsParams constant,
        // unlike every other pair.
        val event = AnalyticsEvent(
            eventName,
            buildDefaultAnalyticsBundle(
                AnalyticsParams.step to params.step,
                AnalyticsParams.action to params.action,
                "id_message" to params.messageId,
                AnalyticsParams.registerMethod to params.registerMethod,
                AnalyticsParams.alertId to params.alertId,
                AnalyticsParams.birthday to params.birthday,
                AnalyticsParams.birthEntity to params.birthEntity,
                AnalyticsParams.gender to params.gender,
                AnalyticsParams.postalZip to params.postalZip,
                AnalyticsParams.occupation to params.occupation,
            ).filterNotNull()
        )
        sendAnalyticsEvent(
            event
        )
    }

    /**
     * Only step and action are non-null. The last five fields default to null, but messageId,
     * registerMethod and alertId have no default and must be passed even when null.
     */
    data class Params(
        val step: String,
        val action: String,
        val messageId: String?,
        val registerMethod: String?,
        val alertId: String?,
        val birthday: String? = null,
        val birthEntity: String? = null,
        val gender: String? = null,
        val postalZip: String? = null,
        val occupation: String? = null,
    )
}
