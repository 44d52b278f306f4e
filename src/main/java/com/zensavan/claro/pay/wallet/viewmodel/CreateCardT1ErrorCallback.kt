/*
 * Passes a T1 error response, which may be null, straight to the view model's general HTTP error
 * display.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

internal class CreateCardT1ErrorCallback(private val viewModel: WalletViewModel) :
    (T1PagosResponse?) -> Unit {

    override fun invoke(response: T1PagosResponse?) {

        viewModel.showGeneralHttpError(response)
    }

}
