/*
 * Logs the data it was constructed with alongside the response at debug level; string
 * concatenation prints a null response as the text null.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnDataInfo
import com.obderia.sdk.utils.TLog

internal class SDKClaroApiDelegateAddStepChangeMsisdnResult(
    private val data: ChangeMsisdnDataInfo
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        TLog.d(
            SDKClaroApiDelegate.TAG, " Add Step change Msisdn with data: " + data +
                    " and response " + result
        )
    }

}
