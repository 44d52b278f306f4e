/*
 * Handles the profile consumer key result. A successful result is left untouched. On failure it
 * falls back to the encrypted key kept in the repository and hands it to the delegate only when
 * one exists. It then broadcasts the consumer key launch intent and hides the loader.
 */
package com.zensavan.claro.pay.fcm

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.hideLoaderModal

/** Maneja la consumer key desde el perfil. Si falla, usa la clave cifrada local. */
class ProfileConsumerKeyHandler(
    private val signPagosRepository: SignInRepository,
    private val activity: AppCompatActivity
) : (SDKClaroApiDelegate.Result<String>) -> Unit {

    override fun invoke(result: SDKClaroApiDelegate.Result<String>) {
        if (!result.success) {
            signPagosRepository.getEncyptedConsumerKey()?.let { key ->
                SDKClaroApiDelegate.setConsumerKeyFromProfile(key)
            }
        }
        activity.sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.LAUNCH_CONSUMER_KEY"))
        activity.hideLoaderModal()
    }
}
