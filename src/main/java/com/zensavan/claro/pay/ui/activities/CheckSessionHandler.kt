/*
 * Receives the current session user and opens the micro app described by the bundle. With a user
 * present, it opens the micro app at once on the UI thread. Without one, it starts sign-in first
 * and opens the same micro app when sign-in reports a result. Opening copies NAME, ID and
 * PARAMS_MA into the activity's fields, shows the loader, and hides it from the openMicroApp
 * completion callback. A null bundle means nothing is opened and the loader is never shown.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User

internal class CheckSessionHandler (
    private val model: MainViewModel,
    private val activity: PartnerMainActivity,
    private val bundle: Bundle?)  : (User?) -> Unit
{
    override fun invoke(user: User?) {
        if (user != null){
            // The view and field updates run through runOnUiThread, which runs the block at once
            // when already on the UI thread.
            activity.runOnUiThread block@{
                if (bundle != null) {
                    activity.showLoader(true)
                    // A missing key becomes an empty string, so these fields are never null.
                    activity.microFront = bundle.getString("NAME") ?: ""
                    activity.idMicroApp = bundle.getString("ID") ?: ""
                    activity.paramsMA = bundle.getString("PARAMS_MA") ?: ""
                    // paramsMA must be assigned before this call because the call reads it from
                    // the field.
                    SDKClaroApiDelegate.openMicroApp(
                        activity,
                        bundle.getString("ID") ?: "",
                        true,
                        activity.paramsMA
                    ) {
                        // The completion callback goes back through runOnUiThread before it hides
                        // the loader.
                        activity.runOnUiThread {
                            activity.showLoader(false)
                        }
                    }
                }
            }

        }else {
            // The string passed to onResult is ignored; the open starts once onResult fires.
            model.startSignIn(object : Callback<String> {
                override fun onResult(s: String) {
                    // The captured user is null on this branch; a successful sign-in opens the
                    // micro app all the same.
                    run {
                        activity.runOnUiThread block@{
                            if (bundle != null) {
                                activity.showLoader(true)
                                activity.microFront = bundle.getString("NAME") ?: ""
                                activity.idMicroApp = bundle.getString("ID") ?: ""
                                activity.paramsMA = bundle.getString("PARAMS_MA") ?: ""
                                SDKClaroApiDelegate.openMicroApp(
                                    activity,
                                    bundle.getString("ID") ?: "",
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
                }

                // If sign-in fails, the micro app stays unopened and the loader was never shown.
                override fun onError(throwable: Throwable) {}
            })
        }
    }

}
