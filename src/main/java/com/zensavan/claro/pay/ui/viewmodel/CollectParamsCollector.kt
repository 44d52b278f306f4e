/*
 * Receives each DataCollectorParams a flow emits, logs it under MainViewModel.TAG and stores it in
 * the view model's _collectParams holder, replacing the previous value.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.collector.domain.DataCollectorParams
import com.obderia.sdk.utils.TLog

import kotlinx.coroutines.flow.FlowCollector

internal class CollectParamsCollector(val mainViewModel : MainViewModel)  : FlowCollector<DataCollectorParams> {
    override suspend fun emit(value: DataCollectorParams) {
        TLog.d(MainViewModel.TAG, "collect $value")
        mainViewModel._collectParams.value = value
    }

}
