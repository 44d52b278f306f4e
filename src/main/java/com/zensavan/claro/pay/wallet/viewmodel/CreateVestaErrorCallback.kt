/*
 * Forwards a T1 error response, null included, unchanged to the view model's general HTTP error
 * display.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

internal class CreateVestaErrorCallback(
    private val viewModel: WalletViewModel
) : (T1PagosResponse?) -> Unit {

    override fun invoke(response: T1PagosResponse?) {

        viewModel.showGeneralHttpError(response)

    }

}
