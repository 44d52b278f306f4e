/*
 * Running it sets the view model's loading flag to false.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

class VerifyLoadingEndTask(private val viewModel: DomiciliationHomeViewModel) {
    fun run() {
        viewModel._showLoading.value = false
    }
}
