/*
 * Handles a T1 error response. HTTP code 412 starts searchClientId for the same user instead of
 * showing an error. Any other code, or a null response (whose http_code is then null), goes to the
 * general HTTP error display.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

internal class CreateClientErrorCallback(
    private val viewModel: WalletViewModel,
    private val claroIdUser: ClaroIdUser
) : (T1PagosResponse?) -> Unit {

    override fun invoke(response: T1PagosResponse?) {

        when (response?.http_code) {
            412 -> {
                viewModel.searchClientId(claroIdUser)
            }
            else -> {
                viewModel.showGeneralHttpError(response)
            }
        }
    }

}
