/*
 * Turns a nullable Boolean answer into a call to the caller's callback, and first hides the
 * account view model's loader when mustShowLoader is set.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel

internal class HasN2ResultHandler(val mustShowLoader : Boolean, private val accountViewModel: AccountManagerBaseViewModel, val callback: (Boolean?)->Unit):
    (Boolean?)->Unit {
    override fun invoke(b: Boolean?) {
        if(mustShowLoader) {
            accountViewModel.hideLoader()
        }
        // A non-null answer is also stored in the shared currentUserHasN2 before it is forwarded,
        // while null is forwarded without touching that value.
        b?.run {
            AccountManagerBaseViewModel.currentUserHasN2 = b
            callback.invoke(b)
        } ?: kotlin.run {
            callback.invoke(null)
        }
    }

}
