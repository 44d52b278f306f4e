/*
 * Callback for an insert that returns a list of Long values: on success it runs the given action
 * and then logs, ignoring the list, and on failure it only logs the throwable.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.TLog

internal class InsertItemsCallback(private val callback: () -> Unit): Callback<List<Long>> {
    override fun onResult(result: List<Long>) {
        callback.invoke()
        TLog.e("INSERCION PROMOTIONS", "INSERCION CORRECTA")
    }

    override fun onError(throwable: Throwable) {
        TLog.e("INSERCION PROMOTIONS", "INSERCION incorrecta ${throwable.message}", throwable)
    }

}
