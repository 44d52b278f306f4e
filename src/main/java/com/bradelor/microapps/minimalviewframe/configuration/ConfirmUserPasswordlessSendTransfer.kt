/*
 * Turns a space-separated transfer info string into a TransferAccountInfo, serializes it to JSON
 * and publishes it on the bus under "REGISTERED_AND_VERIFIED". ConfirmUserPasswordlessOnSuccess
 * and ConfirmUserPasswordlessOnError share the same request message and emitter, so either outcome
 * completes the request and emits one Boolean. The returned Disposable is the bus subscription.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.minimalviewframe.model.TransferAccountInfo
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

import kotlinx.serialization.json.Json

internal class ConfirmUserPasswordlessSendTransfer(
    private val value: String
) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        // The string needs at least four tokens separated by single spaces. For example, "true abc
        // def false" gives true, "abc", "def", false. Fewer tokens throw an index error, extra
        // tokens are ignored, and any flag other than "true" (in any case) parses as false.
        val accountInfoList = value.split(" ")
        val accountInfo = TransferAccountInfo(
            accountInfoList[0].toBoolean(),
            accountInfoList[1],
            accountInfoList[2],
            accountInfoList[3].toBoolean()
        )
        // The request id comes from MinimalFactory.getUUID(), and the JSON of the account info is
        // the third argument.
        val requestMessage = RequestMessage(
            MinimalFactory.getUUID(),
            "",
            Json.Default.encodeToString(
                TransferAccountInfo.serializer(),
                accountInfo
            )
        )

        return Bus.publishAsync(
            "REGISTERED_AND_VERIFIED",
            requestMessage
        )!!.subscribe(
            NextTerminalObserver(
                ConfirmUserPasswordlessOnSuccess(requestMessage, se),
                ConfirmUserPasswordlessOnError(requestMessage, se)
            )
        )
    }
}
