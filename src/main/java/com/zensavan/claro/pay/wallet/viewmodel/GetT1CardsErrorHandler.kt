/*
 * Passes every failed T1 card fetch, including a null response, to the view model's general HTTP
 * error display.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

internal class GetT1CardsErrorHandler(private val viewModel: WalletViewModel) :
    (T1PagosResponse?) -> Unit {
    override fun invoke(response: T1PagosResponse?) {
        viewModel.showGeneralHttpError(response)
    }
}
