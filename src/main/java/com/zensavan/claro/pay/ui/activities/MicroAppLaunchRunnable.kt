/*
 * Launches a micro app described by the bundle. It shows the loader and stores the name, id and
 * params on the activity. It saves the id in prefs and then opens the micro app with result code
 * 4001. HideLoaderOnResultCallback hides the loader again when the open call reports back.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate

internal class MicroAppLaunchRunnable(
    private val bundle: Bundle?,
    private val activity: MainActivity
) : Runnable {
    /**
     * A null bundle does nothing. Missing NAME, ID or PARAMS_MA become "".
     */
    override fun run() {
        bundle?.let {
            activity.showLoader(true)
            activity.microFront = it.getString("NAME") ?: ""
            activity.idMicroApp = it.getString("ID") ?: ""
            activity.paramsMA = it.getString("PARAMS_MA") ?: ""
            // apply() queues the write to disk without blocking, so the UI thread is not held up
            // here.
            activity.prefs.edit().putString("idMicroApp", activity.idMicroApp).apply()
            // the third parameter keeps its default value
            SDKClaroApiDelegate.openMicroApp(
                activity = activity,
                id = it.getString("ID") ?: "",
                params = activity.paramsMA,
                activityResultCode = 4001,
                callback = HideLoaderOnResultCallback(activity)
            )
        }
    }
}
