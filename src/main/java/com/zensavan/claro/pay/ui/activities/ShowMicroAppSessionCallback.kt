/*
 * Launches the micro app immediately when a user is present. Otherwise it starts sign-in, and a
 * successful sign-in launches the same micro app with the same bundle.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.obderia.sdk.core.domain.User

class ShowMicroAppSessionCallback(
    private val model: MainViewModel, private val activity: MainActivity, private val bundle: Bundle?
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        user?.let {
            activity.runOnUiThread(MicroAppLaunchRunnable(bundle, activity))
        } ?: run {
            // A null user triggers sign-in. Its callback posts the same launch runnable, and
            // sign-in errors are silently dropped.
            model.startSignIn(
                SessionResultCallback(
                    activity, bundle
                )
            )
        }
    }
}
