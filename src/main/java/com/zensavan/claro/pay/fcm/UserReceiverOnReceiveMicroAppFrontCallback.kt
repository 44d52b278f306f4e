package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import com.obderia.sdk.utils.hideLoaderModal

/**
 * Ends the launch of a micro front from a push: the loader that UserReceiverOnReceiveLoader showed
 * is hidden once the micro front answers, whether it opened or not.
 */
internal class UserReceiverOnReceiveMicroAppFrontCallback(
    private val activity: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(opened: Boolean) {
        activity.runOnUiThread { activity.hideLoaderModal() }
    }
}
