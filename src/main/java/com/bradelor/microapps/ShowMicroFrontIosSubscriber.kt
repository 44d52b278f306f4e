/*
 * Wraps a bus request for opening a microfront into a function that takes a SingleEmitter<String>
 * and returns the bus subscription's Disposable. When invoked, it publishes requestMessage
 * asynchronously on the "OPEN_MICROFRONT_IOS" topic. It subscribes with a NextCompleteObserver
 * whose next callback is ShowMicroFrontIosResponseHandler and whose completion callback is
 * ShowMicroFrontIosCancelHandler. Both handlers share the same emitter and request message, and
 * each of them completes that message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextCompleteObserver

/**
 * Publishes the request under "OPEN_MICROFRONT_IOS" and forwards the
 * response and completion to the matching handlers.
 */
internal class ShowMicroFrontIosSubscriber(
    private val requestMessage: RequestMessage,
    private val idMicroFront: String,
    private val isClaroPartner: Boolean,
    private val hasTracking: Boolean,
    private val activeN2: Boolean,
    private val hasCredit: Boolean,
    private val accountServiceProvider: String?,
    private val params: String?,
    private val originOfPayment: String,
    private val bundleVersion: String?,
    private val bundleId: String?,
    private val aw: ActivityWrapper,
    private val isBackDisabled:Boolean,
    private val disableTopBar:Boolean
) : (SingleEmitter<String>) -> Disposable {

    /**
     * Every constructor value is passed on unchanged to the response handler, and the same emitter
     * goes to both handlers.
     */
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // If publishAsync returns null, !! throws a NullPointerException here, before any handler
        // is attached.
        return Bus.publishAsync(
            "OPEN_MICROFRONT_IOS",
            message = requestMessage
        )!!

            .subscribe(
                NextCompleteObserver(
                    ShowMicroFrontIosResponseHandler(
                        idMicroFront,
                        isClaroPartner,
                        hasTracking,
                        activeN2,
                        hasCredit,
                        accountServiceProvider,
                        params,
                        originOfPayment,
                        bundleVersion,
                        bundleId,
                        aw,
                        isBackDisabled,
                        disableTopBar,
                        se,
                        requestMessage
                    ),
                    ShowMicroFrontIosCancelHandler(se, requestMessage)
                )
            )

    }

}
