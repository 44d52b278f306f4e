/*
 * Source function for a single-value stream that opens a micro app. When invoked with an emitter,
 * it publishes the request message on the bus under OPEN_APPLICATION and maps the response with
 * OpenAppResponseMapper. The mapped Boolean reaches the emitter through OpenAppNextEmitter, and
 * any error reaches it through OpenAppErrorEmitter. All constructor values pass unchanged to the
 * mapper, which may start a close-and-reopen.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class OpenMicroApplicationSubject(private val requestMessage: RequestMessage,
                                  private val idMA: String,
                                  private val activeN2: Boolean,
                                  private val hasCredit: Boolean,
                                  private val params: String,
                                  private val aw: ActivityWrapper,
                                  private val disableTopBar: Boolean,
                                  private val sessionAppsAllow: String,
                                  private val jsonData: String ): (SingleEmitter<Boolean>) -> Disposable{
    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        // The result of publishAsync is asserted non-null with !!, so a null here throws a
        // NullPointerException.
        val disp = Bus.publishAsync("OPEN_APPLICATION", message = requestMessage)!!
            .map(
                OpenAppResponseMapper(
                    requestMessage,
                    idMA,
                    activeN2,
                    hasCredit,
                    params,
                    aw,
                    disableTopBar,
                    sessionAppsAllow,
                    jsonData
                )
            )
            .subscribe(
                NextTerminalObserver(
                    nextFunction = OpenAppNextEmitter(emitter = se),
                    errorFunction = OpenAppErrorEmitter(emitter = se, requestMessage = requestMessage)
                )
            )
        // Returning the subscription lets the caller dispose of the bus listener.
        return disp

    }
}
