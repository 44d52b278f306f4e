package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User

class SessionResultCallback(
    private val user: User?,
    private val activity: MainActivity,
    private val bundle: Bundle?
) : Callback<String> {
    /**
     * The result string is not read; navigation only happens when a user was captured at
     * construction.
     */
    override fun onResult(result: String) {
        user?.let {
            activity.runOnUiThread(MicroAppLaunchRunnable(bundle, activity))
        }
    }

    override fun onError(throwable: Throwable) {
    }
}
