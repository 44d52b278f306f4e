/*
 * When the client check flow fails, it only prints the stack trace and emits nothing.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class VerifyClientT1PrintErrorHandler {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>, error: Throwable) {
        error.printStackTrace()
    }
}
