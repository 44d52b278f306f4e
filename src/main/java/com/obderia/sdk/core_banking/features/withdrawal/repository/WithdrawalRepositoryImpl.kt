/*
 * Runs a cash withdrawal as two chained network calls, and separately checks whether an account
 * balance covers an amount. getCash encrypts the user's mdn and PIN, sends a PIN validation
 * request, and only when that reply has code 0 sends the cash request; every outcome is reported
 * through the Callback. Both of its calls run on the IO scheduler and deliver results on the
 * Android main thread. hasEnoughBalance fetches the balance synchronously and compares it with the
 * amount. Both methods use the injected ZaldedexSecurity for encryption, and the stored SDK code
 * in PreferencesClaro decides whether getCash proceeds at all.
 */
package com.obderia.sdk.core_banking.features.withdrawal.repository

import android.text.TextUtils
import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInb
import com.calrifen.sdk.zaldedex.features.balance.model.GetBalanceResponse
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInb
import com.calrifen.sdk.zaldedex.features.createToken.model.ValidatePinRequest
import com.calrifen.sdk.zaldedex.features.withdrawal.data.WithdrawalDataSourceInb
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashRequest
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.withdrawal.model.GetCashDto
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.toGetCashDto
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.encryption.extensions.transferEncrypt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class WithdrawalRepositoryImpl @Inject constructor(
    private val withdrawalDataSourceInb: WithdrawalDataSourceInb,
    private val zaldedexSecurity: ZaldedexSecurity,
    private val preferencesClaro: PreferencesClaro,
    private val balanceDataSourceInb: BalanceDataSourceInb,
    private val dataSourceInb: CreateTokenDataSourceInb,
) : WithdrawalRepository {

    /**
     * Reports every outcome only through the callback, including a rejected PIN, so the returned
     * value is needed only to cancel pending work.
     */
    override fun getCash(
        apiKey: String,
        consumerKey: String,
        consumerSecret: String,
        user: User,
        amount: Float,
        bankCode: String,
        claroId: String,
        merchandId: String,
        msisdn: String,
        status: Boolean,
        success: Boolean,
        transactionId: String,
        type: String,
        pin: String,
        latitude: String,
        longitude: String,
        appVersion: String,
        token: String,
        callback: Callback<GetCashDto>
    ): Disposable? {
        // A missing or empty stored SDK code falls back to "zaldedex", so the default routes to the
        // Zaldedex path.
        var sdkCode = preferencesClaro.sdk
        if (sdkCode.isNullOrEmpty()) sdkCode = "zaldedex"

        // Utils.useZaldedex alone decides whether any network request is attempted.
        if (Utils.useZaldedex(sdkCode)) {
            // This call and the next one are identical, both encrypting the mdn with the PIN. The
            // first result goes into the validation request, and the second becomes pinInb in the
            // cash request.
            val inbEncPin = zaldedexSecurity.encrypt(user.mdn, pin)
            val zaldedexEncPinValidate = zaldedexSecurity.encrypt(user.mdn, pin)
            val zaldedexEncryptedMdn = user.mdn?.let {
                zaldedexSecurity.encrypt(it)
            }

            // A null or unsuccessful encryption result becomes "", which the check below treats as
            // a failure.
            val mdnEncryptedValidate = if (inbEncPin?.success == true) inbEncPin.data else ""
            val pinZaldedexEncryptedCash =
                if (zaldedexEncPinValidate?.success == true) zaldedexEncPinValidate.data else ""

            // If any of the three encrypted values is empty, the error is reported and execution
            // falls through to return null without a request.
            if (mdnEncryptedValidate.isEmpty() || zaldedexEncryptedMdn.isNullOrEmpty() || pinZaldedexEncryptedCash.isEmpty()) {
                callback.onError(IOException("EMPTY_DATA"))
            } else {
                val validatePinRequest = ValidatePinRequest(
                    zaldedexEncryptedMdn.orEmpty(),
                    ServiceUtils.getExternalId(),
                    pin.transferEncrypt(),
                    mdnEncryptedValidate,
                    latitude,
                    longitude,
                )

                // Only this path returns a Disposable, covering the PIN check and the nested
                // cash request. Every
                // other path returns null after reporting through the callback.
                val disposables = CompositeDisposable()
                // observeOn moves both the success and error handlers onto the Android main
                // thread, so the callback runs there.
                disposables.add(dataSourceInb.validatePin(request = validatePinRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ valueReturn ->
                        valueReturn as PlainResponse
                        // Code 0 is the only reply that leads on to the cash request; any other
                        // code ends the flow.
                        if (valueReturn.code == 0) {
                            val request = GetCashRequest(
                                amount = amount,
                                bankCode = bankCode,
                                claroId = claroId,
                                merchantId = merchandId,
                                msisdn = msisdn,
                                status = status,
                                success = success,
                                transactionId = transactionId,
                                type = "ATM_WITHDRAWAL",
                                pin = if (pin.isEmpty()) "" else pin.transferEncrypt(),
                                pinInb = pinZaldedexEncryptedCash,
                                latitude = latitude,
                                longitude = longitude,
                                msisdnInb = zaldedexEncryptedMdn
                            )

                            // The nested request is added to the same CompositeDisposable, so
                            // disposing the returned object also cancels this call. If the
                            // composite is already disposed, add disposes this call at once.
                            disposables.add(withdrawalDataSourceInb.getCash(
                                apiKey, "Bearer $token",
                                request
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ value ->
                                    value as GetCashResponse
                                    callback.onResult(value.toGetCashDto())
                                }, { failure ->
                                    callback.onError(failure.validateException())
                                }))
                        } else {
                            // The rejection is delivered through onResult, not onError. Its code
                            // and message come from the validation reply, and the other fields are
                            // blank or zero, so callers must inspect code to tell success from a
                            // rejected PIN.
                            val responseError = GetCashDto(
                                code = valueReturn.code,
                                message = valueReturn.message,
                                subject = valueReturn.subject,
                                timestamp = valueReturn.timestamp,
                                externalId = valueReturn.externalId,
                                transId = valueReturn.transId,
                                messageType = "",
                                amount = 0.0,
                                otp = "",
                                expirationTimeType = "",
                                expirationTime = 0,
                                status = false,
                                idOTP = "",
                                codeError = ""
                            )
                            callback.onResult(responseError)
                        }

                    }, { failure ->
                        callback.onError(failure.validateException())
                    }))
                return disposables
            }
        } else {
            // Any SDK code that Utils.useZaldedex rejects ends here with NOT_BANK, and no request
            // is made.
            callback.onError(IOException("NOT_BANK"))
        }
        return null
    }

    /**
     * Blocks the calling thread until the balance request finishes, so it must not be called on
     * the main thread.
     */
    fun hasEnoughBalance(user: User?, pin: String, amount: Float): Boolean {
        var result = 0.0
        // A null user leaves this result null, which leads to the early false return below.
        val inbEncPinResult = user?.let { zaldedexSecurity.encrypt(it.mdn, pin) }

        val zaldedexEncryptedMdn = user?.mdn?.let { mdn ->
            zaldedexSecurity.encrypt(mdn)
        }

        val mdnEncryptedValidate =
            if (inbEncPinResult?.success == true) inbEncPinResult.data else ""
        // No request is made when the PIN encryption fails or the user is null.
        if (TextUtils.isEmpty(mdnEncryptedValidate)) return false
        balanceDataSourceInb.getBalance(
            user?.accessToken,
            zaldedexEncryptedMdn ?: user?.mdn.orEmpty(),
            Utils.getExternalId(),
            "0.0",
            "0.0",
            pin.transferEncrypt(),
            mdnEncryptedValidate
        ).subscribeOn(Schedulers.io())
            .blockingSubscribe({ valueReturn ->
                valueReturn as GetBalanceResponse
                // A null balance counts as 0.0.
                result = valueReturn.balance ?: 0.0
            }, {
                // Any request error also gives 0.0, so a failure yields false for every positive
                // amount.
                result = 0.0
            })
        // The Float amount is widened to Double for the comparison. For example, a balance of 50.0
        // with an amount of 20 returns true, and a failed request with an amount of 20 returns
        // false.
        return result >= amount
    }
}
