/*
 * Implements Callback<String> with empty handlers, so both results and errors are dropped.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.obderia.sdk.core.Callback

class AccountN2EmptyCallbackA: Callback<String> {
    override fun onResult(result: String) {}

    override fun onError(throwable: Throwable) {}

}
