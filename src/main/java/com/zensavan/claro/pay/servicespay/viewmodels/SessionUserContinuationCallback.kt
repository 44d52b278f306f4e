package com.zensavan.claro.pay.servicespay.viewmodels

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Lambda de validación de sesión. Si el usuario ya está autenticado retorna su
 * [User] directamente; de lo contrario lanza el flujo de autenticación SDK y
 * reintenta tras el login.
 */
internal class SessionUserContinuationCallback(
    private val continuation: Continuation<User?>,
    private val model: ConfirmDataCreditViewModel
) : (User?) -> Unit {
    override fun invoke(
        user: User?
    ) {
        // A logged-in user resumes right away, so the SDK sign-in flow only starts when no user is
        // present.
        if (user != null) {
            continuation.resume(user)
        } else {
            model.startSignIn(object : Callback<String> {
                override fun onError(throwable: Throwable) {
                    // A failed sign-in resumes with null instead of throwing, so the caller must
                    // handle a missing user.
                    continuation.resume(null)
                }

                override fun onResult(result: String) {
                    // After a successful sign-in the session is read again, and that result
                    // (possibly null) resumes the coroutine.
                    model.checkUserSession { injectedUser ->
                        continuation.resume(injectedUser)
                    }
                }

            })
        }
    }
}
