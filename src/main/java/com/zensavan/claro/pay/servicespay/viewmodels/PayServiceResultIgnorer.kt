/*
 * Serves as a result callback that discards every String result.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.obderia.sdk.core.utils.Result

object PayServiceResultIgnorer : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {}

}
