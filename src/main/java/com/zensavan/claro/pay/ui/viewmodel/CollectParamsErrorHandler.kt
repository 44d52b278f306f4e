/*
 * Error handler for a DataCollectorParams flow that only prints the throwable's stack trace and
 * emits nothing.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.collector.domain.DataCollectorParams

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataCollectorParams>.onCollectParamsError(e: Throwable) {
    e.printStackTrace()
}
