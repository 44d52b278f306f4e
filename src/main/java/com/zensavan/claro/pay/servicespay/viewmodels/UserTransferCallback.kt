/*
 * Accepts String results and errors through the SDK Callback and ignores both.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.obderia.sdk.core.Callback

class UserTransferCallback : Callback<String> {
    override fun onError(throwable: Throwable) {

    }

    override fun onResult(result: String) {

    }
}
