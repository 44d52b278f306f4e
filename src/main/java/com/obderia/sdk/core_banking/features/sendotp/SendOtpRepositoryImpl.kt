/*
 * Starts an OTP flow as two chained network calls. When the stored sdk value selects Zaldedex, it
 * first requests consumer data with the encrypted msisdn. Only if that answer carries an accepted
 * code does it ask the passwordless service to send the OTP, and it saves any returned session in
 * PreferencesClaro. Both calls run on the io scheduler and report to the caller's callback on the
 * main thread. Both subscriptions go into one CompositeDisposable, which is returned so the caller
 * can cancel them together. Any other sdk value fails at once with the network error and no
 * Disposable.
 */
package com.obderia.sdk.core_banking.features.sendotp

import android.content.Context

import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data.GetCepConsumerDataSourceInb
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataRequest
import com.calrifen.sdk.zaldedex.features.sendOtp.data.SendOtpDataSourceInb
import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpRequest
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.R
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.sendotp.model.toSendOtpResponseDto
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.utils.TLog

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * [SendOtpRepository] implementation
 */
class SendOtpRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @param:Named("APP_VERSION") private val appVersion: String,
    @param:Named("APP_HASH") private val appHash: String,
    private val preferencesClaro: PreferencesClaro,
    private val zaldedexSecurity: ZaldedexSecurity,
    private val dataRepository: DataRepository,
    private val dataSource: SendOtpDataSourceInb,
    private val getCepConsumerDataSourceInb: GetCepConsumerDataSourceInb,
    private val appConfiguration: AppConfiguration
) : SendOtpRepository {

    /**
     * Codes 0 and 101 count as accepted consumer-data answers; the check in launchOtp also lets
     * 100 through.
     */
    companion object {
        private val validCodes: List<Int> = listOf(0, 101)
    }

    /**
     * The callback receives success, the consumer-data result converted by toSendOtpResponseDto,
     * and an error. In the Zaldedex branch it runs on the main thread; in the other branch it runs
     * synchronously before launchOtp returns.
     */
    override fun launchOtp(
        msisdn: String,
        callback: (isSuccess: Boolean, data: String?, appError: AppError?) -> Unit
    ) : Disposable? {
        // One error object, with code 2 and the network strings, is reused on every failure path,
        // including a refused code.
        val connectionError = AppError(
            2,
            context.resources.getString(R.string.error_title_network),
            context.resources.getString(R.string.error_message_network)
        )

        // An empty stored value falls back to "zaldedex", which sends the flow down the Zaldedex
        // branch.
        val sdk = preferencesClaro.sdk.ifEmpty {
            "zaldedex"
        }

        TLog.i("SdkTrace", "Este es el sdk que se obtiene: $sdk")

        return when {
            Utils.useZaldedex(sdk) -> {
                // If encryption returns null, the plain msisdn is sent instead.
                val encryptedMsiqn = zaldedexSecurity.encrypt(msisdn) ?: msisdn
                // Created before the first subscribe, so the success handler can later add the
                // sendOtp subscription to the same container.
                val disposables = CompositeDisposable()
                // No token is sent, and the device id is read from the stored instanceId entry.
                disposables.add(getCepConsumerDataSourceInb
                    .getConsumerDataCPay(
                        token = null,
                        request = ConsumerDataRequest(
                            msisdn = encryptedMsiqn,
                            consumerKey = "",
                            deviceId = dataRepository.get("instanceId"),
                            appVersion = appVersion,
                            hashApp = appHash,
                            registerCalrifen = false,
                            externalId = Utils.getExternalId()
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { dataResponse ->
                            // validCodes as the caller reads them (toSendOtpResponseDto turns 100 into
                            // 101); a refused answer still goes back, as the micro-apps read its code
                            if (dataResponse.code != 100 && dataResponse.code !in validCodes) {
                                // Example: code 5 fails both tests, so the caller gets false
                                // together with the converted response and the network error, and
                                // no OTP is requested. Code 100 or 101 passes on to the OTP step.
                                callback(false, dataResponse.toSendOtpResponseDto(), connectionError)
                                // Returning here stops the OTP request from starting after a
                                // refused answer.
                                return@subscribe
                            }
                            // Runs only after consumer data succeeded with an accepted code, and
                            // it sends the raw msisdn rather than the encrypted one.
                            disposables.add(dataSource
                                .sendOtp(
                                    appConfiguration.claroIdPasswordlessUrl.baseUrl,
                                    appConfiguration.claroIdPasswordlessUrl.apiKey,
                                    SendOtpRequest(msisdn)
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { response ->
                                            response.session?.let {
                                                // An empty session is not stored, so any session
                                                // saved earlier is kept.
                                                if (it.isNotEmpty()) {
                                                    preferencesClaro.sessionOtpInb = it
                                                }
                                            }
                                            // Success reports the consumer-data result, not the
                                            // OTP response; the OTP response only supplies its
                                            // session.
                                            callback(true, dataResponse.toSendOtpResponseDto(), null)
                                        },
                                        {
                                            // If the OTP call fails, no data is passed, even
                                            // though consumer data was already received.
                                            callback(false, null, connectionError)
                                        }))
                        },
                        {
                            // An error in the consumer-data request ends the flow before the OTP
                            // step, with no data.
                            callback(false, null, connectionError)
                        }))
                // Returned at once while both requests may still be in flight; disposing it
                // cancels whichever subscriptions it holds at that moment.
                disposables
            }
            else -> {
                // Any sdk value that useZaldedex rejects fails here before launchOtp returns.
                callback(
                    false, null, connectionError
                )
                // Null means nothing was started, so the caller has nothing to dispose.
                null
            }
        }
    }
}
