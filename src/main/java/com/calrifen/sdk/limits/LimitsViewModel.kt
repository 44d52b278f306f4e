/*
 * Loads the signed-in user's limits and exposes them, or an error message, as LiveData for
 * observers. getLimits first checks the session. With a user, it asks LimitRepository, whose
 * callback fills limitForData on success or errorForData with the error's localized message. With
 * no user, or when the repository call returns null, it starts sign-in and calls getLimits again
 * once sign-in succeeds.
 */
package com.calrifen.sdk.limits

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.limits.LimitRepository
import com.obderia.sdk.core_banking.features.limits.model.LimitForData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LimitsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val limitRepository: LimitRepository
    ) : AuthViewModel(context) {


    /**
     * Only this class writes the mutable holders; the public getters expose them as read-only
     * LiveData.
     */
    private val _limitForData = MutableLiveData<LimitForData>()
    val limitForData: LiveData<LimitForData> get() = _limitForData

    private val _errorForData = MutableLiveData<String>()
    val errorForData: LiveData<String> get() = _errorForData


    fun getLimits() {
        checkUserSession { user ->

            val result = if (user == null) null else limitRepository.getLimits(user, object: Callback<LimitForData> {
                override fun onResult(result: LimitForData) {
                    _limitForData.value = result
                }

                override fun onError(throwable: Throwable) {
                    _errorForData.value = throwable.localizedMessage
                }
            })

            // Without a session or a request, sign in again and retry
            result ?: startSignIn(object : Callback<String> {
                // Calling getLimits again repeats the session check with the fresh sign-in.
                override fun onResult(result: String) {
                    getLimits()
                }

                override fun onError(throwable: Throwable) {
                    _errorForData.value = throwable.localizedMessage
                }

            })
        }

    }
}
