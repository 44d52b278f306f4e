/*
 * An action that, when invoked, reruns the model's account validation with the same validation
 * callback.
 */
package com.zensavan.claro.pay.ui.viewmodel

class RetryValidateAccount(
    private val model: MainViewModel,
    private val callbackValidation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.validateAccount(callbackValidation)
    }
}
