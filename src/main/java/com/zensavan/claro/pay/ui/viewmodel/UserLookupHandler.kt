/*
 * Handles the user lookup during account validation. A found user hides the loader, starts sign-in
 * and stores the transfer-account flag. A missing user triggers a transfer-user lookup instead.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.domain.User

class UserLookupHandler(
    private val model: MainViewModel,
    private val claroUser: ClaroIdUser,
    private val callbackValidation: () -> Unit
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        if (user != null) {
            model.hideLoader()
            model.startSignIn(AccountValidationCallback(callbackValidation))
            // The flag is stored right after sign-in is started, not after sign-in completes.
            model.preferences.setIsTransferAccount(1)
        } else {
            // RetryValidateAccount gives getUserTransfer a way to rerun validateAccount with the
            // same callback.
            model.getUserTransfer(claroUser, RetryValidateAccount(model, callbackValidation))
        }
    }
}
