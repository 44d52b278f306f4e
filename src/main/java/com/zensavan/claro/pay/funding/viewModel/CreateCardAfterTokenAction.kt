/*
 * Continues after a successful T1 save by passing the T1 token and card body, plus the held token,
 * to createVesta.
 */
package com.zensavan.claro.pay.funding.viewModel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody

class CreateCardAfterTokenAction(
    private val viewModel: CreateCardViewModel,
    private val token: String
) : (String, CardBody) -> Unit {

    override fun invoke(tokenT1: String, cardBody: CardBody) {
        viewModel.createVesta(cardBody, token, tokenT1)
    }
}
