package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import com.obderia.sdk.utils.hideLoaderModal

/**
 * Ends the launch of a micro app from a push: the loader that UserReceiverOnReceiveLoader showed is
 * hidden once the micro app answers, whether it opened or not.
 */
internal class UserReceiverOnReceiveMicroAppCallback(
    private val activity: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(opened: Boolean) {
        activity.runOnUiThread { activity.hideLoaderModal() }
    }
}
