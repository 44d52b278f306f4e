package com.zensavan.claro.pay.domiciliation.ui.home

import com.obderia.sdk.core.domain.Section

import kotlinx.coroutines.flow.FlowCollector

/**
 * Tooltip load failures are swallowed: no loader change, no log, no state update.
 */
class LoadScreenTooltipErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Section?>, e: Throwable) {
        // Errors while loading the tooltip are ignored
    }
}
