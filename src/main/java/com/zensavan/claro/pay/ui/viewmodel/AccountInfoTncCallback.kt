/*
 * Publishes the account details once the terms request finishes. Both success and failure build
 * the same AccountInfo from the stored account response and post it to the view model's
 * _accountInfo, so the account data is delivered either way.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.AccountInfo
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto

internal class AccountInfoTncCallback(
    private val viewModel: MainViewModel,
    private val result: GetAccountInfoDto,
) : Callback<PlainResponseDto> {
    /**
     * A missing clabe, account or bankId becomes an empty string, and mdn is read from
     * preferences, not from the response.
     */
    override fun onError(throwable: Throwable) {
        viewModel._accountInfo.postValue(
            AccountInfo.createAccountInfo(
                accountClabe = result.accountInfo?.clabe ?: "",
                accountNumber = result.accountInfo?.account ?: "",
                mdn = viewModel.preferences.mdn,
                bankId = result.accountInfo?.bankId ?: "",
            ),
        )
    }

    /**
     * The response body is not read; only the fact that the call finished matters here.
     */
    override fun onResult(plainResponse: PlainResponseDto) {
        viewModel._accountInfo.postValue(
            AccountInfo.createAccountInfo(
                accountClabe = result.accountInfo?.clabe ?: "",
                accountNumber = result.accountInfo?.account ?: "",
                mdn = viewModel.preferences.mdn,
                bankId = result.accountInfo?.bankId ?: "",
            ),
        )
    }
}
