/*
 * Logs the user out through the SDK delegate. When the session is closed, it clears local user
 * data, stored preferences and push tokens, then fetches the consumer key from the profile and
 * stores it.
 */
package com.zensavan.claro.pay.domain

import android.content.Context
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.signin.repository.SignInRepository

internal class LogOutUseCase(
    private val removePreferences: RemovePreferencesUseCase,
    private val removeMobileServicesToken: RemoveMobileServicesTokenUseCase,
    private val userRepository: UserRepository,
    private val signInRepository: SignInRepository,
) {

    operator fun invoke(context: Context, onFinish: (Boolean) -> Unit) {
        // Local cleanup runs only if the logout reports the session closed; otherwise stored data
        // stays untouched.
        SDKClaroApiDelegate.logOut { isClosed ->
            if (isClosed) {
                userRepository.signOut()
                removePreferences.invoke(context)
                removeMobileServicesToken.invoke(context)

                SDKClaroApiDelegate.getConsumerKeyFromProfile {
                    if (it.success) {
                        signInRepository.setConsumerKey(it.result!!)
                    }
                }
            }
            // The caller receives the delegate's flag in both branches.
            onFinish.invoke(isClosed)
        }
    }
}
