package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.obderia.sdk.core.Callback

class SessionResultCallback(
    private val activity: MainActivity,
    private val bundle: Bundle?
) : Callback<String> {
    /**
     * The result string is not read; a successful sign-in opens the micro app.
     */
    override fun onResult(result: String) {
        activity.runOnUiThread(MicroAppLaunchRunnable(bundle, activity))
    }

    override fun onError(throwable: Throwable) {
    }
}
