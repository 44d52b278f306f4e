package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel

/**
 * Continues the card status check once it is known whether the user has N2.
 */
class CheckCardStatusN2Callback(
    private val mustShowLoader: Boolean,
    private val accountManager: AccountManagerBaseViewModel,
    private val viewModel: HomeViewModel,
    private val forwardedMustShowLoader: Boolean
) : (Boolean?) -> Unit {
    /**
     * A null hasN2 is handled like false: both lead to the invitation, and the stored N2 flag is
     * left unchanged.
     */
    override fun invoke(hasN2: Boolean?) {
        if (mustShowLoader) {
            accountManager.hideLoader()
        }
        if (hasN2 != null) {
            AccountManagerBaseViewModel.currentUserHasN2 = hasN2
            if (hasN2) {
                // Passing forwardedMustShowLoader lets the later card check decide on its own
                // loader, separate from the one hidden above.
                viewModel.hasCompleteNIP(CardStatusCodeCallback(viewModel, forwardedMustShowLoader))
            } else {
                viewModel.navigateToInvitation(
                    showAddCard = false,
                    origin = "claro_card"
                )
            }
        } else {
            viewModel.navigateToInvitation(
                showAddCard = false,
                origin = "claro_card"
            )
        }
    }
}
