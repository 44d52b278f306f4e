/*
 * Maps each UpdateDomiciliation emission to screen state. A non-empty codeError selects the error
 * notification for that code and the ERROR_SAVE screen. An empty codeError selects the
 * notification for the fixed code "CP0009" and the SUCCESS_SAVE screen. Each branch then sends an
 * analytics event with the service and product ids of the view model's domiciliationChange.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.core.os.bundleOf

import com.zensavan.claro.pay.domiciliation.domain.model.UpdateDomiciliation

import kotlinx.coroutines.flow.FlowCollector

class UpdateDomiciliationCollector(private val viewModel: DomiciliationHomeViewModel) :
    FlowCollector<UpdateDomiciliation> {
    override suspend fun emit(domiciliation: UpdateDomiciliation) {
        // Only an empty codeError string counts as success.
        if (domiciliation.codeError.isNotEmpty()) {
            viewModel._errorType.value =
                viewModel.errorNotificationUseCase.invoke(domiciliation.codeError)
            viewModel.changeScreen(DomiciliationHomeViewModel.StateScreen.ERROR_SAVE)

            // domiciliationChange must be non-null here, or the !! throws after the error type and
            // screen have already changed.
            viewModel.sendAnalyticsEvent(
                bundleOf(
                    "step" to "Detalles de tu pago",
                    "action" to "View Alert",
                    "alert_id" to "Imposible guardar cambios domiciliaci\u00f3n",
                    "service_id" to viewModel.domiciliationChange!!.serviceId,
                    "product_id" to viewModel.domiciliationChange!!.productId
                )
            )
        } else {
            viewModel._errorType.value =
                viewModel.errorNotificationUseCase.invoke("CP0009")
            viewModel.changeScreen(DomiciliationHomeViewModel.StateScreen.SUCCESS_SAVE)
            viewModel.sendAnalyticsEvent(
                bundleOf(
                    "step" to "Detalles de tu pago",
                    "action" to "View confirmation",
                    "confirmation_id" to "Cambios guardados",
                    "service_id" to viewModel.domiciliationChange!!.serviceId,
                    "product_id" to viewModel.domiciliationChange!!.productId
                )
            )
        }
    }
}
