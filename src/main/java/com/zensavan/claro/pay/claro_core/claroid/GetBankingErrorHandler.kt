/*
 * On failure, debug-logs the throwable with TLog and then calls complete on the stored
 * RequestMessage. No error is passed on beyond that.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.obderia.sdk.utils.TLog

private class GetBankingErrorHandler(private val requestMessage: RequestMessage) :
    Function1<Throwable, Unit> {
    override fun invoke(ex: Throwable) {
        TLog.d(SDKClaroApiDelegate.TAG,"save info errors",ex)
        requestMessage.complete()
    }
}
