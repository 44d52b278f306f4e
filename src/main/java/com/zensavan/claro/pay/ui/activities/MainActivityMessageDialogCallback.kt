/*
 * Callback<String> whose result and error handlers are both empty, so every outcome is ignored.
 */
package com.zensavan.claro.pay.ui.activities

import com.obderia.sdk.core.Callback

class MainActivityMessageDialogCallback : Callback<String> {
    override fun onError(throwable: Throwable) { }

    override fun onResult(result: String) { }
}
