/*
 * Collects the paq-rec section, clearing the view model's loading flag on every emission and
 * storing only non-null sections; a null emission leaves the previous section unchanged.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import com.obderia.sdk.core.domain.Section

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadScreenPaqRecCollector(private val viewModel: DomiciliationHomeViewModel) :
    FlowCollector<Section?> {
    override suspend fun emit(value: Section?) {
        viewModel._showLoading.value = false
        value?.let { section ->
            viewModel._screenPaqRec.update { section }
        }
    }
}
