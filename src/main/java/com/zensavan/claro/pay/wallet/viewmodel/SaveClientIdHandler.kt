/*
 * Stores the given client id under the user's ClaroId profile key, and SaveClientIdCallback
 * reports the outcome.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser

internal class SaveClientIdHandler(
    private val clientId: String,
    private val viewModel: WalletViewModel
) : (ClaroIdUser?) -> Unit {

    override fun invoke(claroIdUser: ClaroIdUser?) {
        // A null user stores nothing, shows no alert and never reaches the callback.
        claroIdUser?.let {
            SDKClaroApiDelegate.setStorageDataClaroID(
                key = it.claroProfilePersonClaroId,
                value = clientId,
                callback = SaveClientIdCallback(viewModel)
            )
        }
    }
}
