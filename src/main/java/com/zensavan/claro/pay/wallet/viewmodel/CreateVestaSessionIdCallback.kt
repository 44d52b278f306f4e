/*
 * Connects a session id to the next step. It calls createTemporaryToken with the session id plus
 * the card body, both tokens, color and alias captured at construction.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody

internal class CreateVestaSessionIdCallback(
    private val viewModel: WalletViewModel,
    private val cardBody: CardBody,
    private val token: String,
    private val tokenT1: String,
    private val colorCard: String,
    private val alias: String
) : (String) -> Unit {

    /**
     * The captured values are passed on in createTemporaryToken's own order, with the session id
     * placed after tokenT1.
     */
    override fun invoke(sessionId: String) {

        viewModel.createTemporaryToken(
            cardBody,
            token,
            tokenT1,
            sessionId,
            colorCard,
            alias
        )

    }

}
