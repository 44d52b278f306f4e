/*
 * When the client check flow fails, it only hides the loader and emits nothing to the collector.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class VerifyClientT1ErrorHandler(private val viewModel: WalletViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>, error: Throwable) {
        viewModel.hideLoader()
    }
}
