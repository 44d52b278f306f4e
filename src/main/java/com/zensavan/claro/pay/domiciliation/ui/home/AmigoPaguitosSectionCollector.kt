package com.zensavan.claro.pay.domiciliation.ui.home

import com.obderia.sdk.core.domain.Section
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Processes each [Section] from the Amigo Paguitos flow: hides loading and updates the promotional section state.
 *
 * @property viewModel The current ViewModel whose _screenAmigoPaguitos and loading state are updated.
 */
class AmigoPaguitosSectionCollector(
    private val viewModel: DomiciliationHomeViewModel
) : FlowCollector<Section?> {

    /**
     * Sets loading to false and, if not null, updates [DomiciliationHomeViewModel._screenAmigoPaguitos] with the section.
     *
     * @param value The emitted [Section] or null for the promotional block.
     */
    override suspend fun emit(value: Section?) {
        // Loading is hidden before the null check, so a null emission still clears the spinner.
        viewModel._showLoading.value = false
        if (value == null) {
            // A null section keeps the previously shown promotional block rather than clearing it.
            return
        }

        viewModel._screenAmigoPaguitos.update { value }
    }
}
