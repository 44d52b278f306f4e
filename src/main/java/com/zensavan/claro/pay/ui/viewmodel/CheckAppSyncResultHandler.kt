/*
 * Logs the sync outcome under the view model's class name, then passes it unchanged to the
 * optional listener.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.utils.TLog

internal class CheckAppSyncResultHandler(
    private val viewModel: MainViewModel,
    private val isUpdated: ((Boolean) -> Unit)?,
) : (Boolean) -> Unit {
    override fun invoke(isSynced: Boolean) {
        TLog.d(viewModel.javaClass.name, " appSyncService -> $isSynced")
        isUpdated?.invoke(isSynced)
    }
}
