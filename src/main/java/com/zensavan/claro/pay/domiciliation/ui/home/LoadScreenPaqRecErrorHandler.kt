/*
 * Given a throwable, clears the loading flag and logs its message, which logs "null" when absent;
 * the collector is not used.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import android.util.Log

import com.obderia.sdk.core.domain.Section

import kotlinx.coroutines.flow.FlowCollector

class LoadScreenPaqRecErrorHandler(private val viewModel: DomiciliationHomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Section?>, e: Throwable) {
        viewModel._showLoading.value = false
        Log.e("ScreenError", e.message.toString())
    }
}
