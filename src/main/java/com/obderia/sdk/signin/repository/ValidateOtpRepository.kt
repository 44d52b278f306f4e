/*
 * Validates a mobile number against the sign-in service and turns the reply into either a callback
 * result or an error. validateMdnService sends the request on an IO thread and delivers results on
 * the main thread. Before and after each call it broadcasts a serialized log event, plus a
 * tracking broadcast carrying the number. In register mode, failed calls are retried through the
 * shared retries counter. The validateMdn overloads and validateMdnAsync apply business checks on
 * the response code, store consumer data, and return the response as a JSON string built from a
 * map.
 */
package com.obderia.sdk.signin.repository

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.google.gson.GsonBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.changemsisdn.utils.errors.NumberAlreadyRegisterInTransfer
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.getAppHash
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.encryption.extensions.transferDecrypt
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.data.network.SignInApi
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.signin.domain.ValidateMdnTrackEntity
import com.obderia.sdk.utils.domain.EventLogRequest
import com.obderia.sdk.utils.getCacheStorage

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every instance builds its own Retrofit services. The retry counter, the last validated number
 * and the consumer key live only in this instance.
 */
class ValidateOtpRepository private constructor(
    val context: Context,
    val isForRegister: Boolean = false
) {
    /**
     * Counts attempts for the current validation. It resets to 0 on success or once the limit is
     * reached.
     */
    private var retries: Int = 0
    val dataRepository: DataRepository = DataRepository.getInstance(context)
    val preferenceRepository = AppPreferenceRepository.getInstance(context)
    private val api: SignInApi = RetrofitHelper(
        context = context,
        isForRegister = isForRegister
    ).getService(SignInApi::class.java)
    /**
     * Both are set only in validateMdn's success path: mdn on any accepted reply, consumerKey only
     * when the code is 101.
     */
    private var mdn: String? = null
    private var consumerKey: String? = null
    private val appVersion = context.getAppVersion()
    private val appHash = context.getAppHash()
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)
    private val apiFileDownload: FileDownloadApi = RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl).getService(FileDownloadApi::class.java)
    private val dirCache = context.getCacheStorage()

    companion object {
        private const val LOGCAT_TAG = "RetryInterceptor"
        const val EXTRA_EVENT_MONITOR = "EXTRA_EVENT_MONITOR"
        // Delay in milliseconds before each retry in register mode.
        private const val MAX_WAIT_MILLISECONDS = 400L
        private const val MAX_RETRIES = 3
        // Returns a new instance on every call, so retry state is not shared between callers.
        fun getInstance(context: Context, isForRegister: Boolean = false): ValidateOtpRepository =
            ValidateOtpRepository(context, isForRegister)
    }

    fun validateMdnFromManager(
        mdn: String,
        registerCalriFen: Boolean = true,
        validateN2: Boolean = false,
        consumerKey: String? = null,
        callback: Callback<ConsumerDataResponse>
    ): Disposable = validateMdnService(mdn, registerCalriFen, validateN2, consumerKey, callback)

    /**
     * Each call counts as one attempt. With MAX_RETRIES = 3, the third failure (retries goes 1, 2,
     * 3) reports the error, so at most three requests are sent.
     */
    private fun validateMdnService(
        mdn: String,
        registerCalriFen: Boolean = true,
        validateN2: Boolean = false,
        consumerKey: String? = null,
        callback: Callback<ConsumerDataResponse>
    ): Disposable {
        retries++ // Contador de reintentos
        Log.i(LOGCAT_TAG, "------------------------")
        Log.i(LOGCAT_TAG, "LLamando al servicio validateMdn()")
        Log.i(LOGCAT_TAG, "Realizando el intento $retries")
        val request = SignInApi.ValidateMdnRequest(
            msisdn = mdn.transferEncrypt(),
            consumerKey = consumerKey,
            deviceId = dataRepository.get("instanceId"),
            appVersion = appVersion,
            hashApp = appHash,
            registerCalrifen = registerCalriFen,
            validateN2 = validateN2
        )
        // Same fields as the request plus integrator data, used only for the event log, never sent
        // to the service.
        val requestLog = ValidateMdnTrackEntity(
            msisdn = mdn.transferEncrypt(),
            consumerKey = consumerKey,
            deviceId = dataRepository.get("instanceId"),
            appVersion = appVersion,
            hashApp = appHash,
            registerCalrifen = registerCalriFen,
            validateN2 = validateN2,
            idComponente = preferenceRepository.getComponentId(),
            idIntegrador = preferenceRepository.getIntegratorId(),
            password = "",
            appBaseUrl = appConfiguration.baseUrl.baseUrl
        )
        val gsonPrettyPrinting = GsonBuilder()
            .setPrettyPrinting()
            .serializeNulls()
            .create()

        val jsonRequest = gsonPrettyPrinting.toJson(requestLog).toString()
        // Logs the request before it is sent. The URL is built from the configured base URL, not
        // taken from the Retrofit call.
        sendEventToAdd(
            EventLogRequest(
                step = "ValidateMdnRequest",
                message = "Request de la validación de mdn",
                url = appConfiguration.baseUrl.baseUrl + "register/getConsumerDataCpay",
                rawResponse = jsonRequest
            )
        )
        // Collects the request and any scheduled retries, so disposing the returned object cancels
        // the whole chain.
        val disposables = CompositeDisposable()
        disposables.add(api.validateMdn(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    Log.i(LOGCAT_TAG, "onResult")
                    // Resets the count so the next validation on this instance starts from the
                    // first attempt.
                    retries = 0
                    sendEventToAdd(
                        EventLogRequest(
                            step = "ValidateMdnResponse",
                            message = "Response de la validación de mdn",
                            url = appConfiguration.baseUrl.baseUrl + "register/getConsumerDataCpay",
                            rawResponse = gsonPrettyPrinting.toJson(result).toString(),
                        )
                    )
                    sendTrackInfo(mdn)
                    callback.onResult(result)
                },
                { throwable ->
                    Log.i(LOGCAT_TAG, "onError")

                    // The error event logs the request body again, because no response body
                    // exists.
                    sendEventToAdd(
                        EventLogRequest(
                            step = "ValidateMdnResponseError",
                            message = "Error de la validación de mdn",
                            description = "Leer respuesta de servicio validateMdn",
                            rawResponse = gsonPrettyPrinting.toJson(requestLog).toString(),
                            localErrorCause = "${throwable.cause}",
                            localErrorMessage = throwable.message,
                            executionSuccess = false,
                            businessRuleSuccess = false
                        )
                    )
                    sendTrackInfo(mdn)
                    // Only register mode retries. Otherwise the first failure goes straight to the
                    // callback.
                    if (isForRegister) {
                        if (retries >= MAX_RETRIES) {
                            retries = 0
                            callback.onError(throwable)
                        } else {
                            // Waits 400 ms on the main thread, then calls again with the same
                            // arguments. The recursive call increments retries.
                            disposables.add(Completable.timer(MAX_WAIT_MILLISECONDS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe { disposables.add(validateMdnService(mdn, registerCalriFen, validateN2, consumerKey, callback)) })
                        }
                    } else {
                        callback.onError(throwable)
                    }
                }
            ))
        return disposables
    }

    suspend fun validateMdnAsync(
        mdn: String,
        saveConsumer: Boolean,
        assertIsNotInTransfer: Boolean
    ): Result<String> {
        // Bridges the lambda callback to a coroutine. Exactly one branch resumes it, and the
        // fallback covers a callback with neither a result nor an error.
        return suspendCoroutine { continuation ->
            validateMdn(mdn, saveConsumer, assertIsNotInTransfer) { _, result, throwable ->
                when {
                    result != null -> continuation.resume(Result.Success(result))
                    throwable != null -> continuation.resume(Result.Failure(throwable))
                    else -> continuation.resume(Result.Failure(Throwable("UnknownError at validateMdn")))
                }
            }
        }
    }

    fun validateMdn(
        mdn: String,
        saveConsumer: Boolean = true,
        callback: (success: Boolean, result: String?, throwable: Throwable?) -> Unit
    ): Disposable = validateMdn(mdn, saveConsumer, false, callback)


    //Especificamos que tambien retorne error si el mdn ya fue que se usó para el proceso de transfer
    fun validateMdn(
        mdn: String,
        saveConsumer: Boolean,
        assertIsNotInTransfer: Boolean,
        callback: (success: Boolean, result: String?, throwable: Throwable?) -> Unit
    ): Disposable {
        // Only the number is passed, so the service uses the defaults: registerCalriFen true,
        // validateN2 false, no consumer key.
        return validateMdnService(mdn, callback = object : Callback<ConsumerDataResponse> {

            override fun onError(throwable: Throwable) {
                Log.i(LOGCAT_TAG, "throwable: $throwable")
                callback.invoke(false, null, throwable)
            }

            override fun onResult(result: ConsumerDataResponse) {
                // A LinkedHashMap keeps the insertion order in the JSON output. A null
                // ivrPhoneNumber becomes an empty string.
                val field = LinkedHashMap<String, Any?>()
                field["responseCode"] = result.code
                field["responseMessage"] = result.message
                // True only when bankId equals the string "036" exactly.
                field["isZaldedex"] = result.bankId == "036"
                field["ivrPhoneNumber"] = result.ivrPhoneNumber ?: ""

                // Code -1 is turned into a failure carrying the server message, before any state
                // is stored.
                if (result.code == -1) {
                    return callback.invoke(false, null, RuntimeException(result.message))
                }

                // With the transfer check on, code 0 is rejected with an error naming the number.
                if (assertIsNotInTransfer && result.code == 0) {
                    return callback.invoke(false, null, NumberAlreadyRegisterInTransfer(mdn))
                }

                // The consumer key arrives encrypted, and a null key stays null.
                val consumer = result.consumerKey?.transferDecrypt()
                this@ValidateOtpRepository.mdn = mdn

                // The decrypted consumer is stored only for code 0, with a non-null key, when
                // saveConsumer is true.
                if (result.code == 0 && consumer != null && saveConsumer) {
                    dataRepository.set("consumer", consumer)
                    Log.i(LOGCAT_TAG, "notRecoverPin:")
                }

                // For code 101 the key is kept in memory even if it is null, replacing any earlier
                // value.
                if (result.code == 101) {
                    this@ValidateOtpRepository.consumerKey = consumer
                }

                // Bank id and PIN flag are stored for every accepted code when saveConsumer is
                // true. The flag is true only when pinIndicator is 1.
                if (saveConsumer) {
                    preferenceRepository.setBankId(result.bankId)
                    preferenceRepository.setCreatePin(result.pinIndicator == 1)
                }

                // Any code other than -1, and 0 under the transfer check, counts as success here.
                callback.invoke(true, field.jsonOfMap(), null)
            }
        })
    }

    /**
     * The broadcast is limited to this app's package. The number is sent as given, not encrypted.
     */
    private fun sendTrackInfo(currentMdn: String?) {
        context.sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.INIT_ID_TRACK_REGISTER_FLOW")
                .setPackage(context.packageName)
                .putExtra("MDN", currentMdn)
        )
    }

    /**
     * Casting to Serializable means EventLogRequest must implement it. Otherwise this throws a
     * ClassCastException, and a null event is sent as a null extra.
     */
    private fun sendEventToAdd(event: EventLogRequest?) {
        context.sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.ADD_STACK_MONITOR_EVENT").setPackage(context.packageName).putExtra(
                EXTRA_EVENT_MONITOR,
                event as Serializable
            )
        )
    }

    /**
     * Builds a fresh Moshi instance on each call and serializes the map with a Map<String, Any>
     * adapter.
     */
    internal fun Map<String, Any?>.jsonOfMap(): String {
        val parameterizedType = Types.newParameterizedType(
            MutableMap::class.java, String::class.java, Any::class.java
        )
        val adapter: JsonAdapter<Map<String, Any?>> = Moshi.Builder()
            .build()
            .adapter(parameterizedType)
        return adapter.toJson(this)
    }

}
