package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import androidx.core.os.bundleOf

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.home.R
import com.obderia.sdk.core.Event
import com.obderia.sdk.utils.NavEvent

/**
 * Navigates to Claro ID when the user has N2, otherwise to the invitation.
 */
class NavigateToClaroIdCallback(
    private val mustShowLoader: Boolean,
    private val accountManager: AccountManagerBaseViewModel,
    private val viewModel: HomeViewModel,
    private val forwardedMustShowLoader: Boolean
) : (Boolean?) -> Unit {
    /**
     * The loader flag here is separate from forwardedMustShowLoader, which is passed on to the
     * destination.
     */
    override fun invoke(hasN2: Boolean?) {
        if (mustShowLoader) {
            accountManager.hideLoader()
        }
        if (hasN2 != null) {
            AccountManagerBaseViewModel.currentUserHasN2 = hasN2
            if (hasN2) {
                val action = R.id.actionClaroId
                // Claro ID opens with SEE_MORE set to CARD, and MUST_SHOW_LOADER lets that screen
                // control its own loader.
                val bundle = bundleOf("SEE_MORE" to "CARD", "MUST_SHOW_LOADER" to forwardedMustShowLoader)
                val navEvent = NavEvent(action, bundle)
                viewModel._newDestination.postValue(Event(navEvent))
            } else {
                // Null and false both lead to the invitation from "account", but only a non-null
                // answer updates the stored flag.
                viewModel.navigateToInvitation(showAddCard = false, origin = "account")
            }
        } else {
            viewModel.navigateToInvitation(showAddCard = false, origin = "account")
        }
    }
}
