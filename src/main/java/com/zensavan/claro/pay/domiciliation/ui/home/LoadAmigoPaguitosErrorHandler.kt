package com.zensavan.claro.pay.domiciliation.ui.home

import android.util.Log

/**
 * Handles errors from the Amigo Paguitos flow: hides loading and logs the error message.
 *
 * @property viewModel The current ViewModel whose loading state is updated on error.
 */
class LoadAmigoPaguitosErrorHandler(
    private val viewModel: DomiciliationHomeViewModel
) {

    /**
     * Sets loading to false and logs the throwable message.
     *
     * @param error The exception thrown during load.
     */
    suspend operator fun invoke(error: Throwable) {
        // Sets the flag directly instead of calling verifyLoadingEnd, so loading is hidden
        // unconditionally on error.
        viewModel._showLoading.value = false
        Log.e("ScreenError", "${error.message}")
    }
}
