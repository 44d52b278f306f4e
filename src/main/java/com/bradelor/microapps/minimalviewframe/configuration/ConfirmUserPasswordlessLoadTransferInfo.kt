/*
 * Reads the stored string under the key made from the phone number plus "_TransferAccountInfo". It
 * ignores the incoming ResponseMessage, and its String result is the input that
 * ConfirmUserPasswordlessCheckOtp takes.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.login.periphery.service.LocalStorageService
import com.oblelio.rxcommon.Source

internal class ConfirmUserPasswordlessLoadTransferInfo(
    private val phoneNumber: String
) : (ResponseMessage) -> Source<String> {
    override fun invoke(it: ResponseMessage): Source<String> = LocalStorageService().getState(
        "${phoneNumber}_TransferAccountInfo"
    )
}
