/*
 * Callback for a boolean result. When the result is true and a bundle is present, it records NAME,
 * ID and PARAMS_MA on the activity and opens that micro app. The loader stays up until
 * openMicroApp completes. A false result or a null bundle does nothing.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.Callback

internal class MicroAppOpenCallback(
    private val activity: PartnerMainActivity,
    private val bundle: Bundle?
) : Callback<Boolean> {

    override fun onResult(aBoolean: Boolean) {
        activity.runOnUiThread block@{
            if (!aBoolean) return@block
            if (bundle != null) {
                activity.showLoader(true)
                activity.microFront = bundle.getString("NAME") ?: ""
                activity.idMicroApp = bundle.getString("ID") ?: ""
                activity.paramsMA = bundle.getString("PARAMS_MA") ?: ""
                SDKClaroApiDelegate.openMicroApp(
                    activity,
                    bundle.getString("ID")!!,
                    true,
                    activity.paramsMA
                ) {
                    activity.runOnUiThread {
                        activity.showLoader(false)
                    }
                }
            }
        }
    }

    override fun onError(t: Throwable) {}

}
