/*
 * Forwards each Boolean that a collected flow emits into the view model's _addCard state, logging
 * it first.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import kotlinx.coroutines.flow.FlowCollector

class AddCardCollector(private val viewModel: WalletViewModel): FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        TLog.e(WalletViewModel.TAG , "collect:${value}")
        viewModel._addCard.value = value

    }
}
