/*
 * Handles an optional User: a present user hides the loader, posts Event(110) to askPin and sets
 * the transfer-account flag to 1.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User

class AccountN2UserCallback(
    private val viewModel: PayServicesViewModel,
    private val clientUser: ClaroIdUser,
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        user?.let {
            viewModel.hideLoader()
            viewModel.askPin.postValue(Event(110))
            viewModel.preferences.setIsTransferAccount(1)
        } ?: kotlin.run {
            // When the user is null, the constructor's clientUser goes to getUserTransfer instead.
            viewModel.getUserTransfer(clientUser)
        }
    }
}
