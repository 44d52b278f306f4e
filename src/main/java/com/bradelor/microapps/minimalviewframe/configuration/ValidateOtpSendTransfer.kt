/*
 * Parses the stored transfer info string, encodes it as JSON in a new RequestMessage and publishes
 * it to "REGISTERED_AND_VERIFIED" on the bus. ValidateOtpOnSuccess and ValidateOtpOnError receive
 * the same request and emitter, so one of them completes the request and emits the Boolean. The
 * caller gets back the Disposable of that subscription.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.minimalviewframe.model.TransferAccountInfo
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

import kotlinx.serialization.json.Json

internal class ValidateOtpSendTransfer(
    private val value: String
) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        // Four single-space tokens are expected: flag, text, text, flag. For example, "false x y
        // true" gives false, "x", "y", true. Fewer than four tokens throw an index error.
        val accountInfoList = value.split(" ")
        val accountInfo = TransferAccountInfo(
            accountInfoList[0].toBoolean(),
            accountInfoList[1],
            accountInfoList[2],
            accountInfoList[3].toBoolean()
        )
        // The message id comes from MinimalFactory.getUUID(), and the body is the serialized
        // TransferAccountInfo.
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
                ValidateOtpOnSuccess(requestMessage, se),
                ValidateOtpOnError(requestMessage, se)
            )
        )
    }
}
