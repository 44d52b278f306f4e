/*
 * Checks a phone number (MDN) and then a one-time code against backend services, and reports each
 * outcome to callers as a JSON string built from a small map rather than the raw response. The MDN
 * step decrypts any consumer key in the response, keeps it in memory when the code is 101, and can
 * persist the consumer, bank id and PIN flag. The OTP step reads the sdk preference to pick a
 * path, and on a valid code stores that kept consumer key together with the encrypted OTP. So the
 * same instance must serve the MDN call before the OTP call for the key to be available. All Rx
 * chains subscribe on the IO scheduler and observe on the main thread, so every callback runs on
 * the main thread.
 */
package com.obderia.sdk.core_banking.features.validateotp.repository

import android.content.Context
import android.content.Intent
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data.GetCepConsumerDataSourceInb
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataRequest
import com.calrifen.sdk.opm.core.security.OpmSecurity
import com.calrifen.sdk.opm.features.signin.data.SignInDataSource
import com.calrifen.sdk.opm.features.signin.model.ValidateMdnRequest
import com.calrifen.sdk.opm.features.signin.model.ValidateTokenResponse
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.ValidateOtpRequest
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.ValidateOtpApi
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core.validateException
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataMapper
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.utils.NumberAlreadyRegisterInTransfer
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.toConsumerDataResponseDto
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.domain.EventLogRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ValidateOtpRepositoryImpl
@Inject
constructor(
  private val signInDataSource: SignInDataSource,
  internal val opmSecurity: OpmSecurity,
  internal val dataRepository: DataRepository,
  @Named("APP_VERSION") private val appVersion: String,
  @Named("APP_HASH") private val appHash: String,
  internal val preferencesClaro: PreferencesClaro,
  @ApplicationContext private val context: Context,
  private val getCepConsumerDataSourceInb: GetCepConsumerDataSourceInb,
  private val appConfiguration: AppConfiguration,
) : ValidateOtpRepository {

    // Set only when an MDN response has code 101, and then to the decrypted key or to null if the
    // response carried none; both OTP paths store it under "consumer" on success, and the OPM path
    // also sends it in the request.
    internal var consumerKey: String? = null
    private var retries = 0
    private var isForRegister = false
    // Written after every MDN response that is neither code -1 nor rejected by the transfer
    // assertion.
    internal var mdn: String? = null

    // Built once at construction against the passwordless base URL; validateInbOtp pairs it with
    // the apiKey from the same configuration entry on each request.
    private val api =
        RetrofitHelper(
        context = context,
        baseUrl = appConfiguration.claroIdPasswordlessUrl.baseUrl
    ).getService(ValidateOtpApi::class.java)

    // Supplies the default MDN for the three-argument validateOtp overload.
    private val preferenceRepository = AppPreferenceRepository.getInstance(context)

    companion object {
        // Intent extra key under which sendEventToAdd attaches its event.
        const val EXTRA_EVENT_MONITOR = "EXTRA_EVENT_MONITOR"
        private const val MAX_RETRIES = 3
        private const val MAX_WAIT_MILLISECONDS = 400L
        private const val LOGCAT_TAG = "RetryInterceptor"
    }

    override fun validateMdn(
      mdn: String,
      callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable {
        // Defaults to no persistence and no transfer assertion, so only the in-memory mdn and
        // consumerKey fields can change.
        return validateMdn(mdn, false, false, callback = callback)
    }

    override fun validateMdn(
      mdn: String,
      saveConsumer: Boolean,
      assertIsNotInTransfer: Boolean,
      callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable {

        // Response codes drive the outcome: -1 fails with the response message, 0 fails when
        // assertIsNotInTransfer is set, and 101 keeps the decrypted key. For example, code 101
        // with a consumerKey stores the decrypted value in consumerKey and reports success with
        // responseCode 101.
        return validateMdnService(
            mdn,
            object : Callback<ConsumerDataResponseDto> {
                override fun onResult(result: ConsumerDataResponseDto) {
                    if (result.code == -1) {
                        callback.invoke(false, null, RuntimeException(result.message))
                        return
                    }

                    // The callback receives this map as JSON, not the raw response; isZaldedex
                    // compares the bank id with the literal "036".
                    val jsonMap: MutableMap<String, Any?> =
                        mutableMapOf(
                            "responseCode" to result.code,
                            "responseMessage" to result.message,
                            "isZaldedex" to (result.bankId == "036"),
                            "ivrPhoneNumber" to (result.ivrPhoneNumber ?: ""),
                        )

                    // This check runs before decryption and any storage, so a rejected number
                    // leaves every field and preference unchanged.
                    if (assertIsNotInTransfer && result.code == 0) {
                        callback(false, null, NumberAlreadyRegisterInTransfer(mdn))
                        return
                    }

                    // Stays null when the response has no consumer key, which skips both the
                    // consumer save and gives code 101 a null key.
                    var dataPass: String? = null
                    if (result.consumerKey != null) {
                        dataPass = opmSecurity.transferDecrypt(result.consumerKey)
                    }

                    this@ValidateOtpRepositoryImpl.mdn = mdn
                    // The consumer is persisted only for code 0, only with a decrypted value, and
                    // only when saveConsumer is set.
                    if (result.code == 0 && dataPass != null) {
                        if (saveConsumer) {
                            dataRepository.set("consumer", dataPass)
                        }
                    }
                    if (result.code == 101) {
                        consumerKey = dataPass
                    }

                    // Written for every accepted code, not just 0; createPin is true only when
                    // pinIndicator equals exactly 1.
                    if (saveConsumer) {
                        preferencesClaro.bankId = result.bankId
                        preferencesClaro.createPin = result.pinIndicator == 1
                    }

                    // Success is true for any code that reached here, including 101, so callers
                    // must read responseCode to tell the cases apart.
                    callback.invoke(true, jsonOfMap(jsonMap), null)
                }

                override fun onError(throwable: Throwable) {
                    callback.invoke(false, null, throwable)
                }
            }
        )
    }

    // Bridges the callback to a coroutine: a result string becomes Success, otherwise an error
    // becomes Failure, and a call with neither still resumes with a generic Failure.
    override suspend fun validateMdnAsync(
      mdn: String,
      saveConsumer: Boolean,
      assertIsNotInTransfer: Boolean
    ): Result<String> =
        suspendCoroutine { continuation ->
            validateMdn(mdn, saveConsumer, assertIsNotInTransfer) { _, result, error ->
                result?.let { continuation.resume(Result.Success(it)) }
                    ?: error?.let { continuation.resume(Result.Failure(it)) }
                    ?: continuation.resume(
                        Result.Failure(Throwable("UnknownError at validateMdn"))
                    )
            }
        }

    // A fresh Moshi instance is built per call; the Map<String, Object> type lets one adapter
    // write mixed values such as numbers, strings and booleans.
    internal fun jsonOfMap(map: Map<String, Any?>): String =
        Moshi.Builder()
            .build()
            .adapter<Map<String, Any?>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Object::class.java
                )
            )
            .toJson(map)

    override fun validateMdnService(
      mdn: String,
      callback: Callback<ConsumerDataResponseDto>
    ): Disposable {
        // Sends the MDN encrypted, with the stored "instanceId" as device id; errors pass through
        // validateException before reaching onError.
        return signInDataSource
            .validateMdn(
                ValidateMdnRequest(
                    msisdn = opmSecurity.transferEncrypt(mdn),
                    consumerKey = null,
                    deviceId = dataRepository.get("instanceId"),
                    appVersion = appVersion,
                    hashApp = appHash,
                    registerCalrifen = true,
                    externalId = Utils.getExternalId(),
                    validateN2 = false,
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(it.toConsumerDataResponseDto()) },
                { throwable -> callback.onError(throwable.validateException()) }
            )
    }

    override fun validateOtp(
      context: Context,
      otp: String,
      callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable? {
        // Defaults to no persistence and to the MDN held by preferenceRepository.
        return validateOtp(context, otp, false, preferenceRepository.mdn, callback)
    }

    override fun validateOtp(
      context: Context,
      otp: String,
      saveConsumer: Boolean,
      mdn: String?,
      callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable? {
        var sdk = preferencesClaro.sdk

        // An unset or empty sdk value falls back to "zaldedex", so the Zaldedex path is the default.
        if (sdk == null || sdk.isEmpty()) {
            sdk = "zaldedex"
        }

        // A null mdn falls back to the MDN stored in preferencesClaro; a given mdn is used as is.
        var mdnAssert = mdn ?: null
        if (mdnAssert == null) {
            mdnAssert = mdn ?: preferencesClaro.mdn
        }

        TLog.i("Devuser", "Este es el sdk obtenido: $sdk")
        TLog.i("Devuser", "Este es el mdn desde CP: $mdn")
        TLog.i("Devuser", "Este es el mdnAssert $mdnAssert")

        // Only the Zaldedex path is supported here; any other sdk reports NOT_BANK and returns no
        // disposable.
        if (Utils.useZaldedex(sdk = sdk)) {
            return validateInbOtp(context, otp, saveConsumer, mdnAssert, callback)
        } else {
            callback.invoke(false, null, IOException("NOT_BANK"))
            return null
        }
    }

    // The OTP is trimmed and encrypted with the request token key, and the MDN is encrypted
    // separately. consumerKey comes from an earlier code-101 MDN response and may be null.
    override fun validateOpmOtp(
      context: Context,
      otp: String,
      saveConsumer: Boolean,
      mdn: String,
      callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable {
        TLog.i("Devuser", "Este es el mdn obtenido: $mdn")
        val dataSecret = opmSecurity.transferEncrypt(otp.trim(), opmSecurity.getRequestTokenKey())
        return signInDataSource
            .validateOtp(
                dataSecret,
                opmSecurity.transferEncrypt(mdn),
                "Client_id",
                consumerKey
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val jsonMap: MutableMap<String, Any?> =
                        mutableMapOf(
                            "responseCode" to it.responseCode,
                            "responseMessage" to it.responseMessage,
                            "isOtpValid" to (it.responseCode == "0"),
                            "url" to it.url
                        )

                    // Persistence needs both responseCode "0" and saveConsumer; the consumer entry
                    // is skipped when no key was kept, but the encrypted OTP is still stored as
                    // "secret".
                    if (it.responseCode == "0" && saveConsumer) {
                        consumerKey?.let { key -> dataRepository.set("consumer", key) }
                        dataRepository.set("secret", dataSecret)
                    }

                    // When not saving, the whole response is stored as JSON in preferences; the
                    // RFC 3339 adapter lets its Date fields serialize.
                    if (!saveConsumer) {
                        preferencesClaro.validateOtp =
                            Moshi.Builder()
                                .add(Date::class.java, Rfc3339DateJsonAdapter())
                                .build()
                                .adapter(ValidateTokenResponse::class.java)
                                .toJson(it)
                    }

                    // Reported as success even for a rejected code; isOtpValid carries whether the
                    // OTP passed.
                    callback.invoke(true, jsonOfMap(jsonMap), null)
                },
                { callback.invoke(false, null, it) }
            )
    }

    override fun validateInbOtp(
      context: Context,
      otp: String,
      saveConsumer: Boolean,
      mdn: String,
      callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable {
        // The request itself sends the plain OTP with the stored OTP session code and the MDN;
        // this encrypted form is only used for the "secret" entry below.
        val dataSecret = opmSecurity.transferEncrypt(otp.trim(), opmSecurity.getRequestTokenKey())
        val sessionCode = preferencesClaro.sessionOtpInb
        val mdnZaldedex = preferenceRepository.mdn
        return api
            .validateOtp(
                apiKey = appConfiguration.claroIdPasswordlessUrl.apiKey,
                requestBody = ValidateOtpRequest(sessionCode, otp, mdn)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Maps the service code onto the "0"/"1" convention: "CPS000" gives "0", and
                    // any other code, including null, gives "1". isOtpValid is true only when
                    // valid is exactly true, so null counts as invalid.
                    val jsonMap: MutableMap<String, Any?> =
                        mutableMapOf(
                            "responseCode" to
                                if ((it.code ?: "") == "CPS000") {
                                    "0"
                                } else {
                                    "1"
                                },
                            "responseMessage" to (it.message ?: ""),
                            "isOtpValid" to (it.valid == true),
                            "codeError" to (it.codeError ?: "")
                        )

                    // Persistence here keys on the valid flag rather than the response code, so a
                    // valid OTP with a non-CPS000 code still saves.
                    if (it.valid == true && saveConsumer) {
                        consumerKey?.let { key -> dataRepository.set("consumer", key) }
                        dataRepository.set("secret", dataSecret)
                    }

                    TLog.i("Devuser", "Respuesta desde Zaldedex jsonMap: ${jsonOfMap(jsonMap)}")

                    // Serializes the core network ValidateTokenResponse type, not the sign-in
                    // model used in validateOpmOtp.
                    if (!saveConsumer) {
                        preferencesClaro.validateOtp =
                            Moshi.Builder()
                                .add(Date::class.java, Rfc3339DateJsonAdapter())
                                .build()
                                .adapter(com.obderia.sdk.core.network.ValidateTokenResponse::class.java)
                                .toJson(it)
                    }

                    // Success is true whenever the service answered; a wrong OTP shows up only as
                    // isOtpValid false and responseCode "1".
                    callback.invoke(true, jsonOfMap(jsonMap), null)
                },
                { callback.invoke(false, null, it) }
            )
    }

    override fun validateMdnFromManager(
      mdn: String,
      registerCalriFen: Boolean,
      validateN2: Boolean,
      consumerKey: String?,
      callback: Callback<ConsumerDataResponseDto>
    ): Disposable? {
        // Delegates to the private overload, which queries the consumer-data source instead of
        // signInDataSource and returns null for a non-Zaldedex sdk.
        return this.validateMdnService(
            mdn,
            registerCalriFen,
            validateN2,
            consumerKey,
            callback
        )
    }

    // Unlike the public overload, this sends the MDN unencrypted with an empty device id, and
    // answers through the consumer-data mapper. An unset or empty sdk again defaults to
    // "zaldedex".
    private fun validateMdnService(
      mdn: String,
      registerCalriFen: Boolean = true,
      validateN2: Boolean = false,
      consumerKey: String? = null,
      callback: Callback<ConsumerDataResponseDto>
    ): Disposable? {
        var sdk = preferencesClaro.sdk
        if (sdk == null || sdk.isEmpty()) {
            sdk = "zaldedex"
        }

        // The same Zaldedex default applies; other banks get NOT_BANK through onError and a null
        // disposable.
        if (Utils.useZaldedex(sdk = sdk)) {
            return getCepConsumerDataSourceInb
                .getConsumerDataCPay(
                    null,
                    ConsumerDataRequest(
                        msisdn = mdn,
                        consumerKey = consumerKey,
                        deviceId = "",
                        appVersion = appVersion,
                        hashApp = appHash,
                        registerCalrifen = true,
                        externalId = Utils.getExternalId(),
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // When the mapped response is null, onError is called so the caller's
                        // callback still fires.
                        val response = ConsumerDataMapper.transform(it)
                        // A response the mapper turns into null is reported as an IOException, so
                        // the callback fires in every branch.
                        if (response != null) {
                            callback.onResult(ConsumerDataMapper.transform((response)))
                        } else {
                            callback.onError(IOException("Empty consumer data response"))
                        }
                    },
                    { throwable -> callback.onError(throwable) }
                )
        } else {
            callback.onError(IOException("NOT_BANK"))
            return null
        }
    }

    // Broadcasts an app-wide intent carrying the given MDN as the "MDN" extra; nothing waits for a
    // reply.
    private fun sendTrackInfo(currentMdn: String) {
        context.sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.INIT_ID_TRACK_REGISTER_FLOW").apply {
                putExtra("MDN", currentMdn)
            }
        )
    }

    // Broadcasts the event under EXTRA_EVENT_MONITOR so that a receiver of this action can add it
    // to its monitored events.
    private fun sendEventToAdd(event: EventLogRequest) {
        context.sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.ADD_STACK_MONITOR_EVENT").apply {
                putExtra(ValidateOtpRepositoryImpl.EXTRA_EVENT_MONITOR, event)
            }
        )
    }
}
