/*
 * Takes the result of the T1 card save started in CreateCardT1ClientIdCallback and picks the next
 * step from a platform code. With 100 it hands only the T1 card token to the caller's action. With
 * 101 it sends the card data and token to createCardsBE. Failures hide the loader and show an
 * alert.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.zensavan.claro.pay.claro_core.common.utils.cardType
import com.zensavan.claro.pay.claro_core.common.utils.getErrorT1Response
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.obderia.sdk.core.Callback

import retrofit2.HttpException

class CreateCardT1Callback(
    private val platform: Int,
    private val claroUser: ClaroIdUser,
    private val viewModel: WalletViewModel,
    private val token: String,
    private val colorCard: String,
    private val alias: String,
    private val cardBody: CardBody,
    private val actionSuccess: (tokenT1:String) -> Unit,
) : Callback<T1PagosResponse> {

    override fun onResult(result: T1PagosResponse) {

        // A platform value other than 100 or 101 matches no branch, so a successful result then
        // does nothing.
        when(platform){

            100 -> {
                actionSuccess(result.data.tarjeta.token)
            }
            101 -> {
                // The last digits are zero-padded to four characters (terminacion 42 becomes
                // "0042"). The T1 token is sent twice: in the token list under id "1" and again as
                // the last argument.
                viewModel.createCardsBE(
                    token,
                    claroUser.claroProfilePersonClaroId,
                    colorCard,
                    alias,
                    cardBody,
                    result.data.tarjeta.iin.toString(),
                    "%04d".format(result.data.tarjeta.terminacion),
                    result.data.tarjeta.marca.cardType(),
                    listOf(Token("1", result.data.tarjeta.token)),
                    result.data.tarjeta.token
                )
            }
        }

    }

    override fun onError(throwable: Throwable) {

        viewModel.hideLoader()
        // An HTTP failure has its body parsed as a T1 response and handed to
        // CreateCardT1ErrorCallback. Any other throwable gets generic alert 1.
        if (throwable is HttpException) {
            throwable.getErrorT1Response(
                CreateCardT1ErrorCallback(viewModel)
            )
        } else {
            viewModel.showAlert(1)
        }
    }

}
