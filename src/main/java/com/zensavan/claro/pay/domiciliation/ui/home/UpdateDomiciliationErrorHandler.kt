/*
 * Handles a throwable from the update by logging its message and setting the notification for the
 * fixed code "CP0007". It then moves to ERROR_SAVE and sends the same alert event the collector
 * sends for a returned error code.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import android.util.Log

import androidx.core.os.bundleOf

import com.zensavan.claro.pay.domiciliation.domain.model.UpdateDomiciliation

import kotlinx.coroutines.flow.FlowCollector

class UpdateDomiciliationErrorHandler(private val viewModel: DomiciliationHomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<UpdateDomiciliation>, e: Throwable) {
        Log.e("UpdateDomiciliation", e.message.toString())
        viewModel._errorType.value =
            viewModel.errorNotificationUseCase.invoke("CP0007")
        viewModel.changeScreen(DomiciliationHomeViewModel.StateScreen.ERROR_SAVE)

        // A null domiciliationChange makes the !! throw from inside this handler.
        viewModel.sendAnalyticsEvent(
            bundleOf(
                "step" to "Detalles de tu pago",
                "action" to "View Alert",
                "alert_id" to "Imposible guardar cambios domiciliaci\u00f3n",
                "service_id" to viewModel.domiciliationChange!!.serviceId,
                "product_id" to viewModel.domiciliationChange!!.productId
            )
        )
    }
}
