/*
 * Publishes the stored request on a topic kept in a shared Ref.ObjectRef and bridges the reply to
 * a single-value String emitter. The OnNext handler gets the same holder and decodes the reply
 * into a State, while the OnError handler needs only the emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlin.jvm.internal.Ref

internal class SDKClaroApiGetStateSubject(
    topicGetState: Ref.ObjectRef<String>, requestMessage: RequestMessage
) :
    (SingleEmitter<String>) -> Disposable {

    private val topicGetState: Ref.ObjectRef<String> = topicGetState
    private val requestMessage: RequestMessage = requestMessage

    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync(
            this.topicGetState.element,
            this.requestMessage
        )!!
            .subscribe(
                NextTerminalObserver(
                    SDKClaroApiGetStateSubjectOnNext(this.topicGetState, se, this.requestMessage),
                    SDKClaroApiGetStateSubjectOnError(se, this.requestMessage)
                )
            )
    }
}
