/*
 * Reads the stored string under the key made from userName plus "_TransferAccountInfo" and ignores
 * the incoming ResponseMessage. Its String result matches the input of ValidateOtpCheck.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.login.periphery.service.LocalStorageService
import com.oblelio.rxcommon.Source

internal class ValidateOtpLoadTransferInfo(private val userName: String) : (ResponseMessage) -> Source<String> {
    override fun invoke(it: ResponseMessage): Source<String> = LocalStorageService().getState("${userName}_TransferAccountInfo")
}
