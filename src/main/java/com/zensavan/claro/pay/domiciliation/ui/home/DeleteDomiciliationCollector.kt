package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.domiciliation.domain.model.DeleteDomiciliation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes each [DeleteDomiciliation] result: emits success or error and updates state and analytics.
 *
 * @property viewModel The current ViewModel to which state and events are applied.
 */
class DeleteDomiciliationCollector(
    private val viewModel: DomiciliationHomeViewModel
) : FlowCollector<DeleteDomiciliation> {

    /**
     * If the result has a code error, emits the error notification and changes screen to ERROR_DELETE;
     * otherwise changes screen to SUCCESS_DELETE and sends success event.
     *
     * @param value The emitted [DeleteDomiciliation] after deletion.
     */
    override suspend fun emit(value: DeleteDomiciliation) {
        // An empty codeError means success; any non-empty code, even with other fields set, is
        // treated as a failed deletion.
        if (value.codeError.isNotEmpty()) {
            viewModel.sendAnalyticsEvent(
                bundleOf(
                    "step" to "Pagos domiciliados",
                    "action" to "View Alert",
                    "alert_id" to "Imposible eliminar pago domiciliado",
                    "service_id" to viewModel.domiciliationChange?.serviceId,
                    "product_id" to viewModel.domiciliationChange?.productId
                )
            )
            // The error type is set before the screen changes, so the ERROR_DELETE state already
            // finds the matching notification.
            viewModel._errorType.value =
                viewModel.errorNotificationUseCase(value.codeError)
            viewModel.changeScreen(DomiciliationHomeViewModel.StateScreen.ERROR_DELETE)
            // Returning here keeps the success screen and success analytics from firing after an
            // error.
            return
        }
        // On success the screen changes first and analytics follow; the success event carries no
        // service or product ids.
        viewModel.changeScreen(DomiciliationHomeViewModel.StateScreen.SUCCESS_DELETE)
        viewModel.sendAnalyticsEvent(
            bundleOf(
                "step" to "Pagos domiciliados",
                "action" to "View snackbar pago domiciliado eliminado"
            )
        )
    }
}
