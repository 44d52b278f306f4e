/*
 * Takes the API key from the token check and uses it to record acceptance of the account-info
 * terms through the view model's terms repository. The request takes the app version and the terms
 * title and message from the view model. The final outcome, together with the original account
 * response, goes to AccountInfoTncCallback.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto

internal class AccountInfoTncApiKeyCallback(
    private val viewModel: MainViewModel,
    private val safeUser: User?,
    private val user: User?,
    private val result: GetAccountInfoDto,
) : (String) -> Unit {
    override fun invoke(apiKey: String) {
        viewModel.tncRepository.setTnc(
            safeUser,
            viewModel.mConsumerKey,
            "",
            "",
            viewModel.tncAccountInfo,
            apiKey,
            SetTncClaroRequest(
                viewModel.appVersion,
                ServiceUtils.getExternalId(),
                longitude = "0.0",
                latitude = "0.0",
                msisdn = user?.mdn ?: "",
                appId = "1",
                tncType = "0",
                message = viewModel.tncAccountInfo.message,
                title = viewModel.tncAccountInfo.title,
            ),
            AccountInfoTncCallback(viewModel, result),
        )
    }
}
