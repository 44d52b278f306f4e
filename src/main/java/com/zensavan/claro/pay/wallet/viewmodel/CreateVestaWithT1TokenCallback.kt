/*
 * Continues card creation once the T1 token arrives by calling createVesta with the captured card
 * body, color, alias and token, plus this tokenT1.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody

internal class CreateVestaWithT1TokenCallback(
    private val viewModel: WalletViewModel,
    private val cardBody: CardBody,
    private val colorCard: String,
    private val alias: String,
    private val token: String
) : (String) -> Unit {

    override fun invoke(tokenT1: String) {

        viewModel.createVesta(cardBody, colorCard, alias, token, tokenT1)
    }

}
