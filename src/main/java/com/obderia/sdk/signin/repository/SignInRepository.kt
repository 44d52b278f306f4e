/*
 * Connects the sign-in flow to its remote services and to local storage. It sends
 * terms-and-conditions, phone-validation, PIN, device-info, token and bin-list requests, and saves
 * what comes back. Each request method encrypts sensitive identifiers with transferEncrypt and
 * runs the call on the RxJava io scheduler. It then hands the result or error to the caller's
 * callback on the Android main thread and returns the Disposable the caller keeps to cancel it.
 * Phone validation feeds shared state: the bank id goes into AppPreferenceRepository, and in
 * requestValidateMdn the decrypted consumer key goes into DataRepository under "consumer".
 * checkBankId and isUserTransfer are built on requestCheckMdn, and saveDataAppSync writes an
 * app-sync response into preferences and the bank table.
 */
package com.obderia.sdk.signin.repository

import android.content.Context
import android.os.Build

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.BankRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.AppSyncResponse
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppHash
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.network.BinesResponse
import com.obderia.sdk.core.network.BinesVirtualResponse
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.RetrofitHelperNoSSLPinning
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.updateRefreshToken
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.encryption.extensions.transferDecrypt
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.data.network.SignInApi
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.signin.domain.NewPinResponse
import com.obderia.sdk.signin.domain.OAuthToken
import com.obderia.sdk.signin.domain.TCResponse
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.format
import com.obderia.sdk.utils.getCacheStorage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Calendar

class SignInRepository private constructor(
  val context: Context
) {

  companion object {

    /**
     * Response codes after which requestValidateMdn stores the returned consumer key;
     * isUserTransfer still reports code 101 as an error.
     */
    private val validCodes = listOf(0, 101)
    const val ERROR_RESPONSE = 0
    const val IS_TRANSFER_RESPONSE = 1
    const val IS_NOT_TRANSFER_RESPONSE = 2


    /**
     * Each call builds a new repository with its own Retrofit services rather than returning a
     * shared instance.
     */
    fun getInstance(context: Context) = SignInRepository(context)
  }

  /**
   * Read once at construction; appVersion is sent with phone validation and new-PIN requests,
   * appHash only with phone validation.
   */
  private val appVersion = context.getAppVersion()
  private val appHash = context.getAppHash()

  private val dataRepository = DataRepository.getInstance(context)
  private val bankRepository = BankRepository.getInstance(context)

  /**
   * Service for the sign-in endpoints used by most request methods here.
   */
  private val api = RetrofitHelper(
      context
  ).getService(SignInApi::class.java)

  /**
   * Separate service used only by updateRefreshToken.
   */
  private val apiOAuth = RetrofitHelper(
      context
  ).getService(oAuthApi::class.java)

  private val userRepository = UserRepository.getInstance(context)
  private val preferenceRepository: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)

  private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)
  /**
   * Built against the certificate-file base URL from the app configuration instead of the default
   * base URL.
   */
  private val apiFileDownload = RetrofitHelper(
      context,
      baseUrl = appConfiguration.certFileUrl.baseUrl
  ).getService(FileDownloadApi::class.java)

  private val dirCache = context.getCacheStorage()

  /**
   * Location fields are sent empty; the number is encrypted but the type text goes as given.
   */
  fun getTC(
    msisdn: String,
    type: String,
    callback: Callback<TCResponse>
  ): Disposable = api.getTC(
      externalId = ServiceUtils.getExternalId(),
      msisdn = msisdn.transferEncrypt(),
      latitude = "",
      longitude = "",
      typeText = type,
      os = "Android"
  ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        callback.onResult(it)
      }, {
        callback.onError(it)
      })

  /**
   * Sends back the terms id and last-update date from an earlier getTC response, both encrypted,
   * with the privacy-policy id as received, so a getTC result must be in hand first.
   */
  fun updateTC(
    msisdn: String,
    type: String,
    tcResponse: TCResponse,
    callback: Callback<PlainResponse>
  ): Disposable = api.updateTC(
      externalId = ServiceUtils.getExternalId(),
      msisdn = msisdn.transferEncrypt(),
      latitude = "",
      longitude = "",
      os = "Android",
      tcId = tcResponse.termsAndConditions.termsAndConditionsId.transferEncrypt(),
      lastUpdate = tcResponse.termsAndConditions.lastUpdated.transferEncrypt(),
      typeAccepted = type,
      ppId = tcResponse.privacyPolicyId
  )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        callback.onResult(it)
      }, {
        callback.onError(it)
      })

  /**
   * Validates the number with validatePhone set; on success only the bank id is saved, never the
   * consumer key. The device id comes from DataRepository's "instanceId" entry.
   */
  fun requestCheckMdn(
    consumerKey: String?,
    mdn: String,
    registerCalrifen: Boolean = false,
    callback: (Boolean, ConsumerDataResponse?, Throwable?) -> Unit
  ): Disposable = api.validateMdn(
      SignInApi.ValidateMdnRequest(
          mdn.transferEncrypt(),
          deviceId = dataRepository.get("instanceId"),
          consumerKey = consumerKey,
          appVersion = appVersion,
          hashApp = appHash,
          registerCalrifen = registerCalrifen,
          validatePhone = true
      )
  ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ mdnData ->
        preferenceRepository.setBankId(mdnData.bankId)
        // True marks success; a failure passes false, no data and the throwable.
        callback(true, mdnData, null)
      }, { throwable ->
        callback(false, null, throwable)
      })

  /**
   * Same request as requestCheckMdn but without validatePhone, and it may also store the consumer
   * key.
   */
  fun requestValidateMdn(
    consumerKey: String?,
    mdn: String,
    registerCalrifen: Boolean = false,
    callback: (Boolean, ConsumerDataResponse?, Throwable?) -> Unit
  ): Disposable = api.validateMdn(
      SignInApi.ValidateMdnRequest(
          mdn.transferEncrypt(),
          deviceId = dataRepository.get("instanceId"),
          consumerKey = consumerKey,
          appVersion = appVersion,
          hashApp = appHash,
          registerCalrifen = registerCalrifen
      )
  )

      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ mdnData ->
        mdnData?.consumerKey?.let {
          // Example: code 101 with a consumer key stores its decrypted value; code 100 leaves the
          // stored key unchanged, though the bank id below is still saved.
          if (mdnData.code in validCodes) {
            dataRepository.set("consumer", it.transferDecrypt())
          }
        }
        preferenceRepository.setBankId(mdnData.bankId)
        callback(true, mdnData, null)
      }, { throwable ->
        callback(false, null, throwable)
      })

  /**
   * Makes sure a bank id is stored before running action. action runs once on every path: after
   * the network reply when a lookup is needed, otherwise right away.
   */
  fun checkBankId(msisdn: String, action: () -> Unit) {
    if (preferenceRepository.getBankId() == "") {
      if (preferenceRepository.getConsumerData().isEmpty()) {
        // With no cached consumer data the server is asked; a failed call leaves the bank id
        // empty, but action still runs.
        requestCheckMdn(
            null,
            msisdn
        ) { isOk, response, _ ->
          if (isOk && response != null) {
            preferenceRepository.setBankId(response.bankId)
          }
          action()
        }
      } else {
        // Otherwise the cached JSON is parsed; an IOException while parsing is treated like
        // missing data and no bank id is set.
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(ConsumerDataResponse::class.java)
        val consumerData = try {
          adapter.fromJson(preferenceRepository.getConsumerData())
        } catch (e: IOException) {
          null
        }
        if (null != consumerData) {
          preferenceRepository.setBankId(consumerData.bankId)
        }
        action()
      }
    } else {
      action()
    }
  }

  /**
   * Classifies the number through requestCheckMdn and calls exactly one of the two functions once
   * the reply arrives.
   */
  fun isUserTransfer(
      msisdn: String,
      functionSucces: () -> Unit = {},
      functionError: (Int) -> Unit = {}
  ) {
    requestCheckMdn(
        null,
        msisdn
    ) { response, consumerData, throwable ->
      if (response && consumerData != null) {
        when (consumerData.code) {
          0 -> {
            // Example: code 0 with bank id "036" calls functionSucces, while code 0 with any other
            // bank id reports ERROR_RESPONSE, which is 0.
            if (consumerData.bankId == "036" || consumerData.bankId == "000") {
              functionSucces()
            } else {
              functionError(ERROR_RESPONSE)
            }
          }
          100 -> {
            functionError(ERROR_RESPONSE)
          }
          101 -> {
            functionError(ERROR_RESPONSE)
          }
          else -> {
            // Any other server code, for instance 7, is passed through unchanged.
            functionError(consumerData.code)
          }
        }
      } else {
        TLog.e("SignInRepository", throwable?.message.toString(), throwable)
        // A failed call, or a success with no data, is logged and reported as 102.
        functionError(102)
      }
    }
  }

  fun getOAuthToken(
    code: String,
    redirectUri: String,
    callback: Callback<OAuthToken>
  ): Disposable = api.getOAuthToken(
      clientId = "Client_id",
      clientSecret = "Client_secret",
      grantType = "authorization_code",
      code = code,
      redirectUri = redirectUri
  ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        callback.onResult(it)
      }, {
        callback.onError(it)
      })

  /**
   * The callback runs whether the refresh succeeds or fails, so callers learn only that it
   * finished; both outcomes are just logged.
   */
  fun updateRefreshToken(
    user: User,
    callback: () -> Unit
  ) {
    updateRefreshToken(
        apiOAuth,
        userRepository,
        user,
        { _: String ->
          TLog.d(SignInRepository::class.java.name, " refreshToken -> TRUE")
          callback()
        },
        { _: Throwable ->
          TLog.d(SignInRepository::class.java.name, " refreshToken -> FALSE")
          callback()
        }
    )
  }

  /**
   * PIN and number are encrypted; birthday and the session flag go as given, with the OS release
   * taken from Build.VERSION.
   */
  fun newPin(
    msisdn: String,
    pin: String,
    birthday: String,
    flagsession: String,
    callback: Callback<NewPinResponse>
  ): Disposable = api.newPin(
      externalId = ServiceUtils.getExternalId(),
      msisdn = msisdn.transferEncrypt(),
      pin = pin.transferEncrypt(),
      birthday = birthday,
      flagSession = flagsession,
      appVersion = appVersion,
      os = "Android",
      osVersion = Build.VERSION.RELEASE,
      channelRouting = "T"
  ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        callback.onResult(it)
      }, {
        callback.onError(it)
      })

  /**
   * A null list is ignored, so stored banks are left as they are.
   */
  fun saveBanks(banks: List<Bank>?) {
    if (banks != null) { bankRepository.add(
        banks
    )
    }
  }

  /**
   * Stores the value as given, whereas requestValidateMdn stores a decrypted key;
   * getEncyptedConsumerKey encrypts the stored value again on read.
   */
  fun setConsumerKey(consumerKey: String) {
    dataRepository.set("consumer", consumerKey)
  }

  fun getConsumerKey() = dataRepository.getIfAny("consumer")

  /**
   * Nullable: when nothing is stored under "consumer", the result is null and nothing is
   * encrypted.
   */
  fun getEncyptedConsumerKey() = dataRepository.getIfAny("consumer")?.transferEncrypt()

  fun saveDataAppSync(result: AppSyncResponse) {

    // número Call Center
    preferenceRepository.setCallCenterNumbers(result.userBank?.callCenter)
    // Both values may be null when the response carries no userBank.
    preferenceRepository.setCallCenterLabels(result.userBank?.callCenterLabel)

    // Catálogo de Bancos
    val bankCatalog: List<Bank>? = if (result.banks != null) { result.banks } else {
      // Top-level banks take priority; the catalog's bank list is used only when banks is null,
      // and if both are null saveBanks stores nothing.
      result.cat?.bank
    }
    saveBanks(bankCatalog)

    // save app sync date
    preferenceRepository.setLastAppSyncDate(Calendar.getInstance().timeInMillis)


    // The second sync date is written, as an eight-digit yyyyMMdd string of today, only when the
    // current bank has a bankCatalogLastUpdate property.
    val currentBank = BankConfiguration(context).getCurrentBank()
    if (currentBank != null && currentBank.properties != null && currentBank.properties?.bankCatalogLastUpdate != null) {
      val expireTime = Calendar.getInstance().time
      preferenceRepository.setLastAppInbSyncDate(expireTime.format("yyyyMMdd"))
    }
  }

  /**
   * Only the number is encrypted; location, IMEI and device details are sent as passed, along with
   * the fixed "2".
   */
  fun setDeviceInfo(
      msisdn: String,
      longitude: String,
      latitude: String,
      update: String,
      deviceId: String,
      osVersion: String,
      imei: String,
      deviceInfo: String,
      callback: Callback<PlainResponse>
  ): Disposable {
    TLog.d(SignInRepository::class.java.name, "----- setDeviceInfo -----")
    return api.setDeviceInfo(
        msisdn.transferEncrypt(),
        ServiceUtils.getExternalId(),
        longitude,
        latitude,
        update,
        deviceId,
        osVersion,
        "2",
        imei,
        deviceInfo
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          callback.onResult(it)
        }, {
          callback.onError(it)
        })
  }

  /**
   * Builds a fresh service without certificate pinning on every call, against the main base URL,
   * and fetches the given url through it.
   */
  fun getBinsSync(
      url: String,
      callback: Callback<List<BinesResponse>>
  ): Disposable = RetrofitHelperNoSSLPinning(
          baseUrl = appConfiguration.baseUrl.baseUrl
  ).getService(FileDownloadApi::class.java)
      .getBins(url = url)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        callback.onResult(it)
      }, {
        callback.onError(it)
      })

  /**
   * Works like getBinsSync but requests the virtual bin list.
   */
  fun getBinsVirtualSync(
    url: String,
    callback: Callback<List<BinesVirtualResponse>>
  ): Disposable = RetrofitHelperNoSSLPinning(
          baseUrl = appConfiguration.baseUrl.baseUrl
  ).getService(FileDownloadApi::class.java)
      .getBinsVirtual(url = url)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        callback.onResult(it)
      }, {
        callback.onError(it)
      })
}
