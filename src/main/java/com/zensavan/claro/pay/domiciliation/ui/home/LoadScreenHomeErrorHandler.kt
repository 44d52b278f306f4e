package com.zensavan.claro.pay.domiciliation.ui.home

import android.util.Log

/**
 * Handles errors from the home screen section flow: ends loading and logs the error message.
 *
 * @property viewModel The current ViewModel whose loading state is updated on error.
 */
class LoadScreenHomeErrorHandler(
    private val viewModel: DomiciliationHomeViewModel
) {

    /**
     * Ends loading and logs the throwable message.
     *
     * @param error The exception thrown during load.
     */
    suspend operator fun invoke(error: Throwable) {
        viewModel.verifyLoadingEnd()
        // error.message may be null, which is logged as the text "null".
        Log.e("ScreenError", "${error.message}")
    }
}
