package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

/**
 * Handles the NIP status: status 2 leads to the invitation, anything else to the card check.
 */
internal class CardStatusCodeCallback(
    private val viewModel: HomeViewModel,
    private val mustShowLoader: Boolean
) : (Int?) -> Unit {
    override fun invoke(nipStatus: Int?) {
        // A null status falls through to the card check, like any status other than 2.
        if (nipStatus == 2) {
            viewModel.navigateToInvitation(showAddCard = false, origin = "claro_card")
        } else {
            viewModel.getUser(UserCallback(viewModel, mustShowLoader))
        }
    }
}
