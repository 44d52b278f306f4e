/*
 * Collects the tooltip section: each non-null section first sends a "View" analytics event and
 * then becomes the view model's how-to-domiciliate state, while null emissions do nothing and the
 * loading flag is not touched.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.core.os.bundleOf

import com.obderia.sdk.core.domain.Section

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadScreenTooltipCollector(private val viewModel: DomiciliationHomeViewModel) :
    FlowCollector<Section?> {
    override suspend fun emit(value: Section?) {
        value?.let { section ->
            viewModel.sendAnalyticsEvent(
                bundleOf(
                    "step" to "Domicilia tus pagos",
                    "action" to "View"
                )
            )
            viewModel._screenHowToDomiciliate.update { section }
        }
    }
}
