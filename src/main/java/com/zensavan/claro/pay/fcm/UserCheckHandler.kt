/*
 * Chooses the handler for the profile consumer key result. With a null user,
 * ConsumerKeyResultHandler stores a successful key. Otherwise, ProfileConsumerKeyHandler acts only
 * on failure and restores the encrypted local key. Both handlers then broadcast the launch intent
 * and hide the loader.
 */
package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.signin.repository.SignInRepository

/** Decide qué flujo de consumer key ejecutar según haya o no un usuario. */
class UserCheckHandler(
    private val signPagosRepository: SignInRepository,
    private val activity: AppCompatActivity
) : (User?) -> Unit {

    override fun invoke(user: User?) {
        if (user == null) {
            SDKClaroApiDelegate.getConsumerKeyFromProfile(
                ConsumerKeyResultHandler(signPagosRepository, activity)
            )
        } else {
            SDKClaroApiDelegate.getConsumerKeyFromProfile(
                ProfileConsumerKeyHandler(signPagosRepository, activity)
            )
        }
    }
}
