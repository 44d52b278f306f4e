/*
 * Chooses the next step after a user lookup. A found user launches the new-card flow with validate
 * 0, and a null user calls getUserTransfer with the ClaroId user held here.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.domain.User

internal class VerifyAccountN2UserHandler(
    private val viewModel: WalletViewModel,
    private val claroIdUser: ClaroIdUser
) : (User?) -> Unit {

    override fun invoke(user: User?) {
        user?.let {
            viewModel.launchNewCard(validate = 0)
        } ?: viewModel.getUserTransfer(claroUserDetail = claroIdUser)
    }

}
