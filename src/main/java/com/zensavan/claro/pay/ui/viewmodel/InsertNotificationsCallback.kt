/*
 * Callback for an insert: on success it runs the given action and ignores the returned Long list,
 * and on failure it only logs the throwable under MainViewModel.TAG.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.TLog

internal class InsertNotificationsCallback(private val callback : ()->Unit) : Callback<List<Long>> {
    override fun onResult(result: List<Long>) {
        callback.invoke()
    }

    override fun onError(throwable: Throwable) {
        TLog.e(MainViewModel.TAG,throwable.message,throwable)

    }

}
