/*
 * Passes one stored analytics event to three tracker use cases through a fluent chain. invoke
 * saves the event and returns this manager, and each send call forwards it and returns the manager
 * again. The saved event is shared mutable state, so invoke must run before sendToBraze,
 * sendToSingular or sendToFirebase.
 */
package com.zensavan.claro.pay.claro_core.manager

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.features.braze.BrazeAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import javax.inject.Inject
import org.json.JSONObject

class AnalyticsManager @Inject constructor(
    private val brazeUseCase: BrazeAnalitycsEventUseCase,
    private val singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) {

    /**
     * Null until invoke runs, so a send call made first throws NullPointerException through its
     * !!. The value is kept after sending, so a later chain that skips invoke resends the previous
     * event.
     */
    private var eventToSend: AnalyticsEvent? = null
    var brazeInstance = brazeUseCase

    operator fun invoke(event: AnalyticsEvent): AnalyticsManager {
        eventToSend = event
        return this
    }

    fun sendToBraze(properties: JSONObject): AnalyticsManager {
        brazeUseCase.invoke(eventToSend!!, properties)
        return this
    }

    /**
     * Builds a throwaway event from the name and an empty bundle and leaves the stored event
     * unchanged, so this works without calling invoke first.
     */
    fun sendBrazeCustomEvent(eventName: String, properties: JSONObject): AnalyticsManager {
        brazeUseCase.invoke(AnalyticsEvent(eventName, bundleOf()), properties)
        return this
    }

    /**
     * Both flags default to false and go to the use case unchanged, together with the stored
     * event.
     */
    fun sendToSingular(isRevenue: Boolean = false, isCredit: Boolean = false): AnalyticsManager {
        singularAnalitycsEventUseCase.invoke(eventToSend!!, isRevenue, isCredit)
        return this
    }

    fun sendToFirebase(): AnalyticsManager {
        sendAnalyticsEventUseCase.invoke(eventToSend!!)
        return this
    }
}
