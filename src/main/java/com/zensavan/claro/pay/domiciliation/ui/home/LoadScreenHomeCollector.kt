/*
 * Collects the home section, asking the view model to check whether loading has ended on every
 * emission, null included, and only then storing a non-null section in its home screen state.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import com.obderia.sdk.core.domain.Section

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadScreenHomeCollector(private val viewModel: DomiciliationHomeViewModel) :
    FlowCollector<Section?> {
    override suspend fun emit(value: Section?) {
        viewModel.verifyLoadingEnd()
        value?.let { section ->
            viewModel._screenHome.update { section }
        }
    }
}
