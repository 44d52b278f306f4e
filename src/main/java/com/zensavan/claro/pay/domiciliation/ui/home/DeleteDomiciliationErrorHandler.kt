package com.zensavan.claro.pay.domiciliation.ui.home

import android.util.Log
import androidx.core.os.bundleOf

/**
 * Handles errors during domiciliation deletion: logs and shows error notification.
 *
 * @property viewModel The current ViewModel from which domiciliationChange is used.
 */
class DeleteDomiciliationErrorHandler(
    private val viewModel: DomiciliationHomeViewModel
) {

    /**
     * Logs the error and emits the appropriate error notification, then changes the screen state to ERROR_DELETE.
     *
     * @param error The exception thrown during deletion.
     */
    suspend operator fun invoke(error: Throwable) {
        // error.message may be null; toString() turns that into the literal text "null", so a
        // message-less exception still produces a log line.
        Log.e("DeleteDomiciliation", error.message.toString())
        // The alert event carries the same payload as the codeError branch of
        // DeleteDomiciliationCollector, so both failure paths report identically; ids are null
        // when no change is selected.
        viewModel.sendAnalyticsEvent(
            bundleOf(
                "step" to "Pagos domiciliados",
                "action" to "View Alert",
                "alert_id" to "Imposible eliminar pago domiciliado",
                "service_id" to viewModel.domiciliationChange?.serviceId,
                "product_id" to viewModel.domiciliationChange?.productId
            )
        )
        // A thrown exception has no server code, so the fixed code CP0008 stands in for every
        // deletion failure.
        viewModel._errorType.value =
            viewModel.errorNotificationUseCase("CP0008")
        viewModel.changeScreen(DomiciliationHomeViewModel.StateScreen.ERROR_DELETE)
    }
}
