/*
 * Holds a view model that manages the signed-in user and runs the sign-in, PIN and lock-account
 * calls, sharing one user through userLiveData and signalling the UI through LiveData events for
 * the loader, alerts, token errors and logout. Sign-in first looks up the customer index for the
 * stored mdn, then, only for one account status, requests a token, saves a User built from it and
 * writes that token under the "secret" and "consumer" keys of dataRepository. Those two keys feed
 * PIN encryption and the consumer argument of later calls, so setUserPin, userPin, the non-bank
 * validatePin path and lockAccount read whatever those keys hold at call time. Session-lookup
 * subscriptions are collected in disposables and cleared in onCleared. PIN recovery compares the
 * current time with a stored first-transaction timestamp and hands the chosen destination to the
 * overridable restorePinNavigation.
 */
package com.obderia.sdk.core

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.TimeStampResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexResponse
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.PinApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.repository.auth.AuthRepository
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.UtilsCore
import com.obderia.sdk.encryption.extensions.transferDecrypt
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.getCacheStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open so a subclass can override restorePinNavigation and receive the destination picked by
 * checkRestorePinAvailability; the two repositories are field-injected, so they are set only after
 * the constructor and the field initializers below have run.
 */
open class AuthViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Read once at construction, so a later change to the stored mdn is not seen by this instance;
     * sign-in, the bank PIN path and PIN recovery all use this copy.
     */
    val mdn: String = AppPreferenceRepository.getInstance(context).getMdn()
    private val appVersion: String = context.getAppVersion()
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var coreCustomerIndexRepository: CustomerIndexRepository
    val disposables = CompositeDisposable()
    private val apiOAuth: oAuthApi = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository: UserRepository = UserRepository.getInstance(context)
    private val dataRepository: DataRepository = DataRepository.getInstance(context)
    private val pinApi = RetrofitHelper(context).getService(PinApi::class.java)
    private val appPreferenceRepository: AppPreferenceRepository =
        AppPreferenceRepository.getInstance(context)
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)

    internal val userLiveData: MutableLiveData<User?> = MutableLiveData(null)

    /**
     * Built with the certificate-file base URL from appConfiguration, whereas the other services
     * here use the one-argument RetrofitHelper form.
     */
    private val apiFileDownload: FileDownloadApi = RetrofitHelper(
        context,
        appConfiguration.certFileUrl.baseUrl
    ).getService(FileDownloadApi::class.java)
    private val dirCache: String = getCacheStorage(context)

    /**
     * checkRestorePinAvailability shows this one when the failure is a NoInternetException and
     * connectionError for any other failure.
     */
    val internetError =
        AppError(
            2,
            title = context.getString(R.string.dialog_error_internet),
            message = context.getString(R.string.error_internet_message)
        )
    private val connectionError =
        AppError(
            title = context.getString(R.string.dialog_error_title),
            message = context.getString(R.string.error_connection_message)
        )

    /**
     * getTokenZaldedex posts this on any token failure; startSignIn posts it or tokenErrorLogin
     * only after its single retry is used up.
     */
    internal val tokenError =
        AppError(
            title = context.getString(R.string.dialog_general_error_title),
            message = context.getString(R.string.dialog_general_error_message)
        )

    internal val tokenErrorLogin =
        AppError(
            title = context.getString(R.string.lbl_sorry),
            message = context.getString(R.string.dialog_general_error_message)
        )

    private val startSignInLiveData: MutableLiveData<Event<String>> = MutableLiveData()
    val startSignIn: LiveData<Event<String>>
        get() = startSignInLiveData

    /**
     * Starts at false so the non-null assertion in showLoader holds from the first call.
     */
    private val showLoaderLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val showLoader: LiveData<Boolean>
        get() = showLoaderLiveData

    private val alertEventAppLiveData = MutableLiveData<Event<AppError>>()
    val alertEventApp: LiveData<Event<AppError>>
        get() = alertEventAppLiveData

    internal val zaldedexErrorTokenLiveData = MutableLiveData<Event<AppError>>()
    val zaldedexErrorTokenEvent: LiveData<Event<AppError>>
        get() = zaldedexErrorTokenLiveData

    /**
     * Reads the current value, so an update made with postValue (startSignIn, the lambda
     * checkUserSession) is not visible here until the main thread has handled the post.
     */
    val user: User?
        get() = userLiveData.value
    /**
     * Looked up on every read rather than cached; after a successful sign-in both keys hold the
     * same token string.
     */
    val mConsumerKey: String
        get() = dataRepository["consumer"]


    val mConsumerSecret: String
        get() = dataRepository["secret"]

    /**
     * No-op hook: checkRestorePinAvailability calls it with the chosen NavEvent, or with null on
     * failure, so nothing navigates unless a subclass overrides it.
     */
    open fun restorePinNavigation(navEvent: NavEvent?) {}

    /**
     * The response is built from the device clock with code 0 and passed back synchronously, with
     * no network call; showloader only turns the loader on, and the caller must hide it.
     */
    fun getTimeStamp(
        callback: Callback<TimeStampResponse>,
        showloader: Boolean = false
    ) {
        if (showloader)
            showLoader()
        val response = TimeStampResponse()
        response.responseCode = 0
        response.timeStamp = System.currentTimeMillis()
        callback.onResult(response)

    }

    /**
     * A null preference counts as disabled.
     */
    fun getIsRecoverEnabled(): Boolean = appPreferenceRepository.getRecoverNipEnable() ?: false

    /**
     * Uses setValue, then logs the user as JSON with an RFC 3339 adapter for Date fields; the
     * subscription, when one is returned, joins disposables so onCleared can end it.
     */
    fun checkUserSession(callback: Callback<User>? = null) {
        userRepository.getSignedUser(object : Callback<User> {
            override fun onResult(result: User) {
                userLiveData.value = result
                TLog.i(
                    TAG,
                    "User from db: " + Moshi.Builder().add(
                        Date::class.java, Rfc3339DateJsonAdapter()
                    ).build().adapter(User::class.java).toJson(userLiveData.value)
                )
                callback?.onResult(result)
            }

            override fun onError(throwable: Throwable) {
                TLog.e(TAG, throwable.message, throwable)
                callback?.onError(throwable)
            }
        })?.addTo(disposables)
    }

    /**
     * Unlike the overload above, this one posts the user and turns an error into a null argument,
     * so the caller handles both outcomes through one function.
     */
    fun checkUserSession(function: (User?) -> Unit) {
        userRepository.getSignedUser(object : Callback<User> {
            override fun onResult(result: User) {
                userLiveData.postValue(result)
                function(result)
            }

            override fun onError(throwable: Throwable) {
                TLog.e(TAG, throwable.message, throwable)
                function(null)

            }
        })?.addTo(disposables)
    }

    /**
     * userPin below decrypts with whatever "secret" holds when it is read, so the stored PIN is
     * only readable while that key keeps the value used here.
     */
    fun setUserPin(userPin: String, user: User) {
        val userPinEnc = userPin.transferEncrypt(dataRepository["secret"])
        userRepository.setUserPin(userPinEnc, user.mdn)
    }

    val userPin: String?
        get() = userRepository.getUserPin()?.transferDecrypt(dataRepository["secret"])

    /**
     * On success the callback gets the mdn; for any account status other than N2_COMPLETE it gets
     * neither a result nor an error, because that branch only sends the broadcast.
     */
    fun startSignIn(callback: Callback<String>) {
        val getSdk = appPreferenceRepository.getSdk()
        // An empty or null stored SDK name falls back to "zaldedex", so the bank path is the
        // default.
        val defaultSdk = getSdk.takeIf { !it.isNullOrEmpty() } ?: "zaldedex"
        // Any other SDK fails at once with an IOException carrying "NOT_BANK", before any network
        // call.
        if (UtilsCore.useZaldedex(defaultSdk)) {
            val apiKey = appConfiguration.customerIndexUrl.apiKey
            val baseUrl = appConfiguration.customerIndexUrl.baseUrl
            val appVersion = context.getAppVersion()
            val mdn = this.mdn
            val claroId = appPreferenceRepository.getClaroID()
            val claroIdToken = appPreferenceRepository.getClaroIDToken()

            TLog.i(TAG, "--------------------------")
            TLog.i(TAG, "Datos obtenidos:")
            TLog.i(TAG, "telefono: $mdn")
            TLog.i(TAG, "claroId: $claroId")
            TLog.i(TAG, "appVersion: $appVersion")
            TLog.i(TAG, "Llamando a coreCustomerIndexRepository")

            coreCustomerIndexRepository.getCustomerIndex(
                apiKey,
                baseUrl,
                appVersion,
                mdn,
                object : Callback<CustomerIndexResponse> {
                    override fun onError(throwable: Throwable) {
                        callback.onError(throwable)
                        TLog.i(TAG, throwable.message.toString())
                    }

                    override fun onResult(result: CustomerIndexResponse) {
                        // Only the first account's status is read; an empty account list or a
                        // non-numeric status string falls to UNKNOWN_ACCOUNT.
                        val status = result.data.accounts.firstOrNull()?.status?.toIntOrNull()
                        // Example: raw status "1" becomes N2_COMPLETE (5), "3" becomes NOT_N2 (4)
                        // and "7" becomes UNKNOWN_ACCOUNT (0); the broadcast carries these mapped
                        // codes, not the raw status.
                        val convertedStatus = when (status) {
                            1 -> N2_COMPLETE //The user has an N2 account
                            2 -> N2_NOT_NIP
                            3 -> NOT_N2 //the user doesnt have N2 account
                            4 -> N2_ANONYMOUS //the user has an anonymous account, not validated
                            else -> UNKNOWN_ACCOUNT
                        }
                        if (convertedStatus == N2_COMPLETE) {
                            TLog.i(TAG, "Llamando a getTokenZaldedex")
                            // The stored ID token is sent only when header auth login is enabled
                            // in preferences; otherwise null goes in its place.
                            authRepository.getTokenZaldedex(
                                claroToken = if (appPreferenceRepository.getEnableHeaderAuthLogin())
                                    claroIdToken else null,
                                telefono = mdn,
                                claroid = claroId,
                                callback = object : Callback<String> {
                                    override fun onResult(result: String) {
                                        // A success resets the retry counter, so the next failure
                                        // again gets one retry.
                                        appPreferenceRepository.setLoginInbAttempts(0)
                                        TLog.i(TAG, "Token obtenido")
                                        val user = User(mdn, result, result, null)
                                        TLog.i(TAG, "Usuario creado-> $user")
                                        saveUser(user,
                                            object : Callback<Long> {
                                                override fun onResult(userId: Long) {
                                                    // Both keys are written only after the user row is
                                                    // saved; if saving fails they keep their old values
                                                    // and the loader is hidden instead.
                                                    dataRepository["secret"] =
                                                        result
                                                    dataRepository["consumer"] =
                                                        result
                                                    userLiveData.postValue(user)
                                                    callback.onResult(mdn!!)
                                                    TLog.i(TAG, "User guardado exitosamente")
                                                }

                                                override fun onError(throwable: Throwable) {
                                                    TLog.i(TAG, throwable.message)
                                                    callback.onError(throwable)
                                                    TLog.e(
                                                        TAG,
                                                        throwable.message,
                                                        throwable
                                                    )
                                                    hideLoader()
                                                }
                                            }
                                        )
                                    }

                                    override fun onError(throwable: Throwable) {
                                        // The counter lives in preferences, so it persists between
                                        // calls. Trace: first failure reads 0, stores 1 and reruns
                                        // startSignIn from the customer-index lookup; a second
                                        // failure reads 1, resets to 0, posts the error event and
                                        // calls callback.onError.
                                        val loginInbAttempts =
                                            appPreferenceRepository.getLoginInbAttempts()
                                        TLog.i(TAG, "Inb login attempts: $loginInbAttempts")
                                        if (loginInbAttempts >= 1) {//en caso de error al iniciar sesion se vuelve a intentar una vez
                                            appPreferenceRepository.setLoginInbAttempts(0)
                                            // The message text decides which error is shown; a
                                            // message containing "500" picks tokenErrorLogin,
                                            // anything else, including a null message, picks
                                            // tokenError.
                                            if (throwable.localizedMessage?.contains("500") == true)//error server
                                                zaldedexErrorTokenLiveData.postValue(
                                                    Event(
                                                        tokenErrorLogin
                                                    )
                                                )
                                            else//otro error como de no conexion a internet
                                                zaldedexErrorTokenLiveData.postValue(
                                                    Event(
                                                        tokenError
                                                    )
                                                )
                                            callback.onError(throwable)
                                            TLog.i(TAG, throwable.message.toString())
                                        } else {
                                            TLog.i(TAG, "Try Inb login: $loginInbAttempts")
                                            appPreferenceRepository.setLoginInbAttempts(
                                                loginInbAttempts + 1
                                            )
                                            startSignIn(callback)
                                        }
                                    }
                                })
                        } else {
                            TLog.i(TAG, "lanzando broadcast:com.zensavan.claro.pay.core.customerInfo")
                            TLog.i(
                                TAG,
                                "Enviando en el Broadcast: " + "\nconvertedStatus: " + convertedStatus + "\nmdn: " + mdn
                            )
                            // setPackage limits delivery to receivers in this app; the intent
                            // carries the mapped status and the mdn under the two bundle keys from
                            // the companion object.
                            val intent = Intent("com.zensavan.claro.pay.core.customerInfo")
                            intent.setPackage(context.packageName)
                            intent.putExtra(N2_STATUS_BUNDLE_KEY, convertedStatus)
                            intent.putExtra(MDN_BUNDLE_KEY, mdn)
                            context.sendBroadcast(intent)
                        }
                    }
                })
        } else {
            callback.onError(IOException("NOT_BANK"))
        }
    }

    /**
     * Unlike startSignIn, this takes the token and ID from the caller, skips the customer-index
     * lookup and the retry counter, always passes the token, and leaves userLiveData unchanged.
     */
    fun getTokenZaldedex(
        claroToken: String,
        claroid : String,
        callback: Callback<String>
    ) {
        authRepository.getTokenZaldedex(
            claroToken = claroToken,
            telefono = mdn,
            claroid = claroid,
            callback = object : Callback<String> {
                override fun onResult(result: String) {
                    TLog.i(TAG, "Token obtenido")
                    val user = User(mdn, result, result, null)
                    TLog.i(TAG, "Usuario creado-> $user")
                    saveUser(
                        user,
                        object : Callback<Long> {
                            override fun onResult(result2: Long) {
                                dataRepository["secret"] = result
                                dataRepository["consumer"] = result
                                callback.onResult(mdn!!)
                                TLog.i(TAG, "User guardado exitosamente")
                            }

                            override fun onError(throwable: Throwable) {
                                TLog.i(TAG, throwable.message)
                                callback.onError(throwable)
                                TLog.e(TAG, throwable.message, throwable)
                                hideLoader()
                            }
                        }
                    )
                }

                override fun onError(throwable: Throwable) {
                    zaldedexErrorTokenLiveData.postValue(Event(tokenError))
                    callback.onError(throwable)
                    TLog.i(TAG, throwable.message.toString())
                }
            })
    }

    /**
     * Both callers use the Long only as a success signal.
     */
    fun saveUser(user: User, callback: Callback<Long>) {
        userRepository.save(user, callback)
    }

    /**
     * Clears the in-memory user, then the stored session, then posts on the companion's
     * loggedOutLiveData, which every AuthViewModel shares, so any observer of loggedOut hears it.
     */
    fun signOut() {
        userLiveData.postValue(null)
        userRepository.signOut()
        loggedOutLiveData.postValue(Event(true))
    }

    /**
     * The bank path ignores userVal, uses this view model's mdn and passes pin unchanged in two
     * argument positions; the other path uses userVal's token and mdn with pin encrypted under
     * "secret". Neither result joins disposables, so the caller owns the returned Disposable.
     */
    fun validatePin(
        pin: String,
        userVal: User,
        callback: Callback<PlainResponse>,
        lat: String = "",
        lng: String = ""
    ): Disposable? {
        val getSdk = appPreferenceRepository.getSdk()
        val defaultSdk = getSdk.takeIf { !it.isNullOrEmpty() } ?: "zaldedex"
        if (UtilsCore.useZaldedex(defaultSdk)) {
            return authRepository.validatePin(
                mdn,
                ServiceUtils.getExternalId(),
                pin,
                pin,
                lat,
                lng,
                object : Callback<PlainResponse> {
                    override fun onResult(result: PlainResponse) {
                        Log.i("ValidatePin", "Response: " + result.message)
                        callback.onResult(result)
                    }

                    override fun onError(throwable: Throwable) {
                        Log.e("ERROR validate pin", "Response: " + throwable.message)
                        callback.onError(throwable)
                    }
                })
        } else {
            // Work runs on the io scheduler and both callbacks are delivered on the main thread.
            return pinApi.validatePin(
                "Bearer " + userVal.accessToken,
                dataRepository["consumer"],
                userVal.mdn,
                ServiceUtils.getExternalId(),
                lat,
                lng,
                pin.transferEncrypt(dataRepository["secret"])
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { plainResponse: PlainResponse -> callback.onResult(plainResponse) },
                    Consumer { throwable: Throwable? -> callback.onError(throwable!!) })
        }
    }

    /**
     * Posts only while the current value is false; value is never null, since the LiveData starts
     * at false and only booleans are posted.
     */
    fun showLoader() {
        if (!showLoaderLiveData.value!!)
            showLoaderLiveData.postValue(true)
    }

    fun hideLoader() = showLoaderLiveData.postValue(false)

    /**
     * Only a 401 code ends the session; every other code is ignored.
     */
    fun validateUserSession(response: PlainResponse) {
        if (response.code == 401)
            signOut()
    }

    fun validateUserSession(response: Int) {
        if (response == 401)
            signOut()
    }

    /**
     * Returns the cached user without a lookup when one is present; otherwise reads the stored
     * session, caches it with setValue and passes null on error.
     */
    fun getUser(function: (User?) -> Unit) {
        if (user != null) function(user)
        else {
            userRepository.getSignedUser(object : Callback<User> {
                override fun onResult(result: User) {
                    userLiveData.value = result
                    function(result)
                }

                override fun onError(throwable: Throwable) {
                    function(null)
                }
            })?.addTo(disposables)
        }
    }

    /**
     * Same scheduling as the non-bank validatePin path, with changeStatus and the fixed "4.0.0"
     * string added; the returned Disposable belongs to the caller.
     */
    fun lockAccount(
        pin: String,
        userVal: User,
        changeStatus: String,
        callback: Callback<PlainResponse>
    ): Disposable {
        return pinApi.lockAccount(
            "Bearer " + userVal.accessToken,
            dataRepository["consumer"],
            pin.transferEncrypt(dataRepository["secret"]),
            changeStatus,
            userVal.mdn,
            "4.0.0"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { plainResponse: PlainResponse -> callback.onResult(plainResponse) },
                Consumer { throwable: Throwable? -> callback.onError(throwable!!) })
    }
    /**
     * Clearing disposes every session lookup added through addTo; the Disposables returned by
     * validatePin and lockAccount are not in it.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Uses setValue, so it must run on the main thread; its only caller is the error path of
     * checkRestorePinAvailability.
     */
    private fun showAlert(appError: AppError) {
        alertEventAppLiveData.value = Event(appError)
    }

    /**
     * Example: first transaction stored at 1,000,000 ms and now 90,000,000 ms gives 89,000,000,
     * which is over the 86,400,000 ms in one day, so the call-center destination is chosen; a gap
     * of exactly one day still goes to recovery because the test is strictly greater.
     */
    fun checkRestorePinAvailability(isConfirmationScreen: Boolean = false) {
        showLoader()
        TLog.e("NUMBER USER", "$mdn ")
        getTimeStamp(object : Callback<TimeStampResponse> {
            override fun onResult(result: TimeStampResponse) {
                // A missing timestamp counts as 0, so the gap equals the whole clock value and the
                // call-center branch is taken.
                val firstTransaction = appPreferenceRepository.getTimeStampPreferences() ?: 0L
                val time = result.timeStamp - firstTransaction
                hideLoader()
                if (time > TimeUnit.DAYS.toMillis(1)) {
                    TLog.e("Screen Recover", "Call Center ${result.timeStamp}-$firstTransaction = $time")
                    restorePinNavigation(
                        NavEvent(
                            destId = R.id.actionCallCenter,
                            bundle = bundleOf("IS_CONFIRM_NIP_SCREEN" to isConfirmationScreen)
                        )
                    )
                } else {
                    TLog.e("Screen Recover", "Recover ${result.timeStamp}-$firstTransaction = $time")
                    restorePinNavigation(
                        NavEvent(
                            destId = R.id.actionRecoverNip,
                            bundle = bundleOf(
                                "user_mdn" to mdn,
                                "IS_CONFIRM_NIP_SCREEN" to isConfirmationScreen
                            )
                        )
                    )
                }
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                if (throwable is NoInternetException) {
                    showAlert(internetError)
                } else {
                    showAlert(connectionError)
                }
                TLog.e(TAG, throwable.message, throwable)
                restorePinNavigation(null)
            }
        })
    }

    /**
     * Raw account statuses are mapped onto the account codes below, and those mapped codes are
     * what the customer-info broadcast carries.
     */
    companion object {
        internal val TAG: String = AuthViewModel::class.java.simpleName
        private const val N2_STATUS_BUNDLE_KEY = "N2_STATUS_BUNDLE_KEY"
        private const val MDN_BUNDLE_KEY = "MDN_BUNDLE_KEY"
        private const val UNKNOWN_ACCOUNT = 0
        private const val N2_ANONYMOUS = 1
        private const val N2_NOT_NIP = 2
        private const val NOT_N2 = 4
        private const val N2_COMPLETE = 5
        /**
         * Held in the companion, so one instance serves the whole process and outlives any single
         * AuthViewModel.
         */
        private val loggedOutLiveData = MutableLiveData<Event<Boolean>>()
        val loggedOut: LiveData<Event<Boolean>>
            get() = loggedOutLiveData
    }
}
