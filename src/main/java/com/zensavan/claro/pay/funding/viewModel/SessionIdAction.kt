/*
 * Receives the session id and forwards it, with the card body, stored token and T1 token, to
 * createTemporaryToken on the view model.
 */
package com.zensavan.claro.pay.funding.viewModel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody

class SessionIdAction(
    private val viewModel: CreateCardViewModel,
    private val cardBody: CardBody,
    private val token: String,
    private val tokenT1: String
) : (String) -> Unit {

    override fun invoke(sessionId: String) {

        viewModel.createTemporaryToken(
            cardBody,
            token,
            tokenT1,
            sessionId
        )

    }
}
