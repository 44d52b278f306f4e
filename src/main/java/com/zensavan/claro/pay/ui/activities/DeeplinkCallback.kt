/*
 * Callback that ignores its String result and asks the home view model to open a micro app by id
 * with the stored deeplink arguments, then clears the activity's deeplink flag.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.TLog

class DeeplinkCallback(
    private val mainActivity: MainActivity,
    private val appid : String?,
    private val params : String?,
    private val bundleParams: Bundle?,
    private val mustShowLoader: Boolean
):
    Callback<String> {
    override fun onResult(result: String) {
        // A null appid or params is passed as an empty string, and the second argument is always
        // null.
        mainActivity.homeViewModel.openMicroAppByIdDeeplink(appid.orEmpty(), null,  params?:"", bundleParams, mustShowLoader)
        mainActivity.isFromManageDeepLink = false
    }

    /**
     * On error the deeplink flag stays set and only a debug log is written.
     */
    override fun onError(t: Throwable) {
        TLog.d(MainActivity.TAG, "Error startSignIn")
    }
}
