package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.obderia.sdk.core.domain.User

/**
 * Checks the card status for the current user, signing in first when there is none.
 */
internal class UserCallback(
    private val viewModel: HomeViewModel,
    private val mustShowLoader: Boolean
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        if (user != null) {
            if (mustShowLoader) {
                viewModel.showLoader()
            }
            // The loader shown here is hidden by CardStatusResultCallback once the status arrives.
            viewModel.physicalCardCoreRepository.checkCardStatus(user, CardStatusResultCallback(viewModel))
        } else {
            // No loader is shown before signing in; StartSignInCallback hides one on error
            // regardless.
            viewModel.startSignIn(StartSignInCallback(viewModel))
        }
    }
}
