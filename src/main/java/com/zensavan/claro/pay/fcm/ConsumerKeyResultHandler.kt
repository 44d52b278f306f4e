/*
 * Handles a consumer key lookup result: on success it stores the returned key in the sign-in
 * repository, then broadcasts the consumer key launch intent and hides the loader, whether or not
 * the lookup succeeded.
 */
package com.zensavan.claro.pay.fcm

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.hideLoaderModal

/** Maneja el resultado de obtener la consumer key desde el perfil del usuario. */
class ConsumerKeyResultHandler(
    private val signPagosRepository: SignInRepository,
    private val activity: AppCompatActivity
) : (SDKClaroApiDelegate.Result<String>) -> Unit {

    override fun invoke(result: SDKClaroApiDelegate.Result<String>) {
        TLog.e("consumer wok", result.result.toString())
        if (result.success) {
            signPagosRepository.setConsumerKey(result.result!!)
        }
        // The broadcast is sent after the key is stored, so a listener reading the repository sees
        // the new key on success; it is also sent after a failure.
        activity.sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.LAUNCH_CONSUMER_KEY"))
        activity.hideLoaderModal()
    }
}
