/*
 * Handles a failed client id search. An http code that is not in viewModel.listErrorCodeT1 shows
 * the general HTTP error. A listed code ends with an empty card list, and alert situation 404
 * comes first only for 404.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

internal class SearchClientIdErrorHandler(private val viewModel: WalletViewModel) :
    (T1PagosResponse?) -> Unit {
    override fun invoke(response: T1PagosResponse?) {
        if (!viewModel.listErrorCodeT1.contains(response?.http_code)) {
            viewModel.showGeneralHttpError(response)
        } else {
            if (response?.http_code == 404) {
                viewModel.showAlert(situation = 404)
            }

            viewModel.processCardList(cardList = arrayListOf())
        }
    }
}
