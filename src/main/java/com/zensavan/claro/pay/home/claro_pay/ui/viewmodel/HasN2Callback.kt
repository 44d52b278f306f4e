/*
 * Hides the account manager's loader if mustShowLoader is set, stores a non-null N2 answer in the
 * shared currentUserHasN2 flag, then forwards the answer to callback.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel

/**
 * Stores whether the current user has N2 and forwards the result to [callback].
 */
class HasN2Callback(
    private val mustShowLoader: Boolean,
    private val accountManager: AccountManagerBaseViewModel,
    private val callback: (Boolean?) -> Unit
) : (Boolean?) -> Unit {
    override fun invoke(hasN2: Boolean?) {
        if (mustShowLoader) {
            accountManager.hideLoader()
        }
        if (hasN2 != null) {
            AccountManagerBaseViewModel.currentUserHasN2 = hasN2
            callback.invoke(hasN2)
        } else {
            // Null leaves the stored flag as it was.
            callback.invoke(null)
        }
    }
}
