package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.core.os.bundleOf

/**
 * Handles errors when loading the domiciliation list: ends loading and shows error notification and analytics.
 *
 * @property viewModel The current ViewModel whose loading state and analytics are updated on error.
 */
class LoadListDomiciliationErrorHandler(
    private val viewModel: DomiciliationHomeViewModel
) {

    /**
     * Ends loading and emits the load-error notification and analytics event.
     *
     * @param error The exception thrown during load.
     */
    suspend operator fun invoke(error: Throwable) {
        // Loading is ended first so the spinner is cleared even though no list arrives.
        viewModel.verifyLoadingEnd()
        viewModel.sendAnalyticsEvent(
            bundleOf(
                "step" to "Pagos domiciliados no disponibles",
                "action" to "View"
            )
        )
        // A thrown exception has no server code, so CP0003 is used for every load failure.
        viewModel._errorType.value =
            viewModel.errorNotificationUseCase("CP0003")
    }
}
