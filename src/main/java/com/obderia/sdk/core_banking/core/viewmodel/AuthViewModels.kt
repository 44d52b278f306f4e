/*
 * Base view model that keeps the signed-in user, a loader flag and sign-in events as LiveData.
 * Sign-out goes through a logged-out event shared by the whole process. Session checks ask the
 * user repository for the signed user and add each returned subscription to the container from
 * AuthViewModelUtils, which onCleared clears. getUser returns the cached user when there is one
 * and fetches only otherwise.
 */
package com.obderia.sdk.core_banking.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class AuthViewModels @Inject constructor() : ViewModel() {

    companion object {
        private const val TAG = "AuthViewModels"
        /**
         * Lives in the companion, so every instance shares it, and an event posted by any
         * instance's signOut reaches all observers.
         */
        private val loggedOutData = MutableLiveData<Event<Boolean>>()
        val loggedOut: LiveData<Event<Boolean>>
            get() = loggedOutData
    }

    /**
     * Filled by field injection after construction; reading any of these before that throws.
     */
    @Inject lateinit var authUtils: AuthViewModelUtils
    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var preferencesClaro: PreferencesClaro
    @Inject lateinit var userRepository: UserRepository

    /**
     * Cache read by getUser, filled by session checks and cleared by signOut.
     */
    private val user = MutableLiveData<User?>().apply { value = null }
    private val startSignInEvents = MutableLiveData<Event<String>>()
    private val showLoaderState = MutableLiveData(false)

    private val connectionError = AppError(
        2,
        "Internet no detectado",
        "Revisa la conexión de internet de tu teléfono",
    )

    /**
     * Read from preferences on every access.
     */
    val mMsisdn: String
        get() = preferencesClaro.mdn

    val startSignIn: LiveData<Event<String>> = startSignInEvents

    val showLoader: LiveData<Boolean> = showLoaderState

    val disposable: CompositeDisposable
        get() = authUtils.disposables

    val internetError: AppError = AppError(
        2,
        "Internet no detectado",
        "Revisa la conexión de internet de tu teléfono",
    )


    fun showLoader() {
        // Posts only when the flag is false; because postValue applies later, two quick calls can
        // both post.
        if (!showLoaderState.value!!) showLoaderState.postValue(true)
    }

    fun hideLoader() = showLoaderState.postValue(false)

    protected fun validateUserSession(response: PlainResponse) {
        // Only code 401 ends the session; any other code leaves it unchanged.
        if (response.code == 401) signOut()
    }

    fun signOut() {
        user.postValue(null)
        userRepository.signOut()
        loggedOutData.postValue(Event(true))
    }

    /**
     * Posts the user rather than setting it, so this works off the main thread; on error the
     * lambda gets null and the cached user stays.
     */
    protected fun checkUserSession(function: (User?) -> Unit) {
        // With the safe call, a null return adds nothing to the container.
        userRepository.getSignedUser(object : Callback<User> {
            override fun onResult(result: User) {
                user.postValue(result)
                function(result)
            }
            override fun onError(throwable: Throwable) {
                TLog.e(TAG, throwable.message, throwable)
                function(null)
            }
        })?.addTo(disposable)
    }

    /**
     * Sets user.value directly, which LiveData allows only on the main thread; errors are logged
     * and passed on.
     */
    fun checkUserSession(callback: Callback<User>? = null) {
        userRepository.getSignedUser(object : Callback<User> {
            override fun onResult(result: User) {
                user.value = result
                callback?.onResult(result)
            }
            override fun onError(throwable: Throwable) {
                TLog.e(TAG, throwable.message, throwable)
                callback?.onError(throwable)
            }
        })?.addTo(disposable)
    }

    protected fun getUser(function: (User?) -> Unit) {
        // The cached user is returned with no repository call; on failure the lambda gets null and
        // nothing is logged.
        if (user.value != null) function(user.value) else {
            userRepository.getSignedUser(object : Callback<User> {
                override fun onResult(result: User) {
                    user.value = result
                    function(result)
                }
                override fun onError(ex: Throwable) {
                    function(null)
                }
            })?.addTo(disposable)
        }
    }

    /**
     * Sends the stored msisdn as read at the moment of the call.
     */
    fun startSignIn() = startSignInEvents.postValue(Event(mMsisdn))

    protected fun getConsumerKey(callback: (String?) -> Unit) {
        // Runs the callback at once on the caller's thread, despite the callback form.
        val consumerKey = dataRepository.get("consumer")
        callback(consumerKey)
    }

    protected fun getDeviceId(callback: (String?) -> Unit) {
        // Same pattern as getConsumerKey, for the stored instance id.
        val instanceId = dataRepository.get("instanceId")
        callback(instanceId)
    }

    // No-op by default; subclasses may override
    open fun restorePinNavigation(navEvent: NavEvent) {
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the held subscriptions but leaves the container usable for later
        // additions.
        authUtils.disposables.clear()
    }
}
