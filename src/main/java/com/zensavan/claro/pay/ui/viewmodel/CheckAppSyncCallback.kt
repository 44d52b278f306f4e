/*
 * On success, runs checkAppSync again with false and the same listener. On error, reports false to
 * the listener if one was given.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback

class CheckAppSyncCallback(private val isUpdated: ((Boolean) -> Unit)?, private val viewModel: MainViewModel) :
        Callback<String> {
    override fun onError(throwable: Throwable) {
        isUpdated?.invoke(false)
    }

    override fun onResult(result: String) { viewModel.checkAppSync(false, isUpdated) }
}
