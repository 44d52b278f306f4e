package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Processes each [ListDomiciliation] result from the domiciliation list flow: updates list state and shows error or empty state when appropriate.
 *
 * @property viewModel The current ViewModel whose _listDomiciliation and _errorType are updated.
 */
class LoadListDomiciliationCollector(
    private val viewModel: DomiciliationHomeViewModel
) : FlowCollector<ListDomiciliation> {

    /**
     * Ends loading, handles code errors, empty data (shows empty state), or success; updates [DomiciliationHomeViewModel._listDomiciliation].
     *
     * @param value The emitted [ListDomiciliation] (may contain code error, data list, or both).
     */
    override suspend fun emit(value: ListDomiciliation) {
        // Loading ends on every emission, whatever branch follows.
        viewModel.verifyLoadingEnd()
        if (value.codeError.isNotEmpty()) {
            viewModel.sendAnalyticsEvent(
                bundleOf(
                    "step" to "Pagos domiciliados no disponibles",
                    "action" to "View"
                )
            )
            viewModel._errorType.value = viewModel.errorNotificationUseCase(value.codeError)
            // On a code error the list state is left unchanged, keeping whatever was shown before.
            return
        }
        // An empty list is not an error from the server, but it is shown through the error
        // notification with code CP0002.
        if (value.data.isEmpty()) {
            viewModel.sendAnalyticsEvent(
                bundleOf(
                    "step" to "Sin pagos domiciliados",
                    "action" to "View"
                )
            )
            viewModel._errorType.value =
                viewModel.errorNotificationUseCase("CP0002")
        } else {
            viewModel.sendAnalyticsEvent(
                bundleOf(
                    "step" to "Pagos domiciliados",
                    "action" to "View"
                )
            )
        }
        // Reached for both empty and non-empty data, so an empty result replaces any previously
        // shown list.
        viewModel._listDomiciliation.update { value }
    }
}
