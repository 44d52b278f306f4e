/*
 * Implements the OTP and charge operations against a bank data source, encrypting the user's mdn
 * and PIN before each request. charge first checks the SDK name stored in PreferencesClaro. On the
 * bank path it asks BalanceRepository for the balance, and sends the charge request only when
 * enough funds are confirmed; otherwise it reports an error, or a GetOtpDto carrying a code from
 * errorCodeValidation. getOtp skips the balance check and sends the same request at once, with
 * results delivered on the main thread.
 */
package com.obderia.sdk.core_banking.features.getOtp.repository

import android.content.Context

import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInb
import com.calrifen.sdk.zaldedex.features.getOtp.data.GetOtpDataSourceInb
import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.features.getOtp.model.toGetOtpDto
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.formattedTextWithoutCurrency

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.math.BigDecimal

import javax.inject.Inject

class GetOtpRepositoryImpl @Inject constructor(
    private val getOtpInbDataSource: GetOtpDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    private val zaldedexSecurity: ZaldedexSecurity,
    private val balanceDataSourceInb: BalanceDataSourceInb,
    private val balanceRepository: BalanceRepository,
    @ApplicationContext private val context: Context
) : GetOtpRepository {

    /**
     * Returns null on every path; results and failures arrive only through callback, after the
     * balance lookup completes.
     */
    override fun charge(
        apiKey: String,
        token: String,
        user: User,
        consumerKey: String,
        mPin: String,
        mAmount: Float,
        mLatitude: String,
        merchantId: String?,
        mLongitude: String,
        claroId: String,
        chargeType: String,
        paymentType: Int,
        callback: Callback<GetOtpDto>
    ): Disposable? {
        // A null or empty stored SDK name falls back to "zaldedex", so the bank path is the
        // default.
        val sdkName = preferencesClaro.sdk
            .takeIf { !it.isNullOrEmpty() }
            ?: "zaldedex"
        // Any SDK name that Utils.useZaldedex rejects ends at once with a NOT_BANK IOException and
        // no network call.
        return if (Utils.useZaldedex(sdkName)) {
            // The literals false and an empty string are passed to the balance lookup as they
            // stand; everything below runs inside its callback.
            balanceRepository.getBalance(
                false,
                user,
                consumerKey,
                "",
                mPin,
                object : Callback<GetBalanceDto> {
                    override fun onResult(result: GetBalanceDto) {
                        // Code 0 marks a successful balance response; any other code is forwarded
                        // to the caller as a GetOtpDto in the else branch.
                        if (result.code == 0) {
                            // A missing balance is treated as -1.0 and reported as a connection failure
                            val balance = result.balance ?: -1.0
                            // Both values are built from their decimal strings, so an amount such
                            // as 10.1f compares as exactly 10.1 rather than its binary
                            // approximation 10.100000381...
                            val amountBigDecimal = BigDecimal(mAmount.toString())
                            val balanceBigDecimal = BigDecimal(balance.toString())

                            if (balance == -1.0) {
                                return callback.onError(IOException("No Internet Connection"))
                            }
                            // A null mdn leaves mdnEnc null, which the check below turns into
                            // EMPTY_DATA.
                            val mdnEnc = user.mdn?.let { zaldedexSecurity.encrypt(it) }
                            // A null result, or one with success false, becomes an empty string,
                            // so failed PIN encryption is caught by the same check.
                            val mPinEnc = zaldedexSecurity.encrypt(user.mdn, mPin)?.run {
                                if (this.success) this.data else ""
                            } ?: ""
                            if (mPinEnc.isNullOrEmpty() || mdnEnc.isNullOrEmpty()) {
                                callback.onError(IOException("EMPTY_DATA"));
                            } else if (balanceBigDecimal < amountBigDecimal) {
                                // On insufficient funds, the formatted balance is stored under the
                                // key balance in the shared ErrorMessages map before the result is
                                // built; this is skipped if the map is null.
                                ErrorMessages.errorParamsMap
                                    ?.put("balance", balance.formattedTextWithoutCurrency())
                                // For example, SERVICE_PAYMENT with balance 40.0 and amount 100.0
                                // yields CP0032, while balance 0.0 yields CP0031.
                                val codeError =
                                    errorCodeValidation(chargeType, balance, mAmount, paymentType)
                                TLog.i("GetOtp", "balance lower CP: $codeError")
                                // Reported through onResult, not onError, so callers must inspect
                                // the code field; the message embeds the balance and the last
                                // argument carries codeError.
                                val getOtpDto = GetOtpDto(
                                    999511,
                                    "Tu saldo actual es de ${balance.formattedTextWithoutCurrency()}",
                                    "¡Oh no!",
                                    null,
                                    "",
                                    "",
                                    "2",
                                    null,
                                    null,
                                    null,
                                    null,
                                    codeError
                                )
                                callback.onResult(
                                    getOtpDto
                                )
                            } else {
                                // The PIN is sent twice: as pin through transferEncrypt, left
                                // empty for an empty PIN, and as pinInb from zaldedexSecurity. A
                                // null merchantId becomes empty.
                                val charge = getOtpInbDataSource.charge(apiKey,
                                    "Bearer $token",
                                    GetOtpRequest(
                                        mAmount,
                                        "036",
                                        claroId,
                                        merchantId ?: "",
                                        user.mdn,
                                        true,
                                        true,
                                        Utils.getExternalId(),
                                        "PAYMENT_IN_COMMERCE",
                                        pin = if (mPin.isEmpty()) "" else mPin.transferEncrypt(),
                                        pinInb = mPinEnc,
                                        mLatitude,
                                        mLongitude,
                                        msisdnInb = mdnEnc
                                    )
                                )
                                // The request runs on the io scheduler, and the mapped response or
                                // the error is delivered on the main thread.
                                charge
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { response -> callback.onResult(response.toGetOtpDto()) },
                                        { error -> callback.onError(error) })
                            }
                        } else {
                            // A non-zero balance code is passed on with the balance response's own
                            // message and subject, and a null error code.
                            val getOtpDto = GetOtpDto(
                                result.code,
                                result.message,
                                result.subject,
                                null,
                                "",
                                "",
                                "2",
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                            callback.onResult(
                                getOtpDto
                            )
                        }
                    }

                    // Every balance failure, whatever its cause, reaches the caller as the same No
                    // Internet Connection IOException; the original throwable is not forwarded.
                    override fun onError(throwable: Throwable) {
                        callback.onError(IOException("No Internet Connection"))
                    }
                }
            )
            null
        } else callback.onError(IOException("NOT_BANK")).run { null }
    }

    /**
     * Maps chargeType, balance and amount to an error code; an unmatched chargeType yields an
     * empty string. Its only caller reaches it after the balance proved below the amount.
     */
    private fun errorCodeValidation(
        chargeType: String,
        balance: Double,
        amountToPay: Float,
        paymentType: Int = -1
    ): String {
        var codeError = ""
        when (chargeType) {
            "SERVICE_PAYMENT" -> {
                // A balance above zero but below the amount gives CP0032, zero or negative gives
                // CP0031, and a positive balance not below the amount gives an empty code.
                codeError = if (balance > 0 && balance < amountToPay) "CP0032"
                else if (balance > 0) "" else "CP0031"
            }
            "COMMERCE_PAYMENT" -> {
                // paymentType 1 selects the CP0044 and CP0043 pair; every other value, including
                // the default -1, selects CP0038 and CP0037 under the same balance rules.
                codeError = if (paymentType == 1){
                    if (balance > 0 && balance < amountToPay) "CP0044"
                    else if (balance > 0) "" else "CP0043"
                } else {
                    if (balance > 0 && balance < amountToPay) "CP0038"
                    else if (balance > 0) "" else "CP0037"
                }

            }
            "MONEY_WITHDRAWAL" -> {
                // Withdrawal uses one code for both a short and a non-positive balance; for
                // example, balance 0.0 or 30.0 against 50.0 both give CP0049.
                codeError = if ((balance > 0 && balance < amountToPay) || balance <= 0) "CP0049" else ""
            }
        }

        TLog.i("OtpRep", "codeError: $codeError")
        return codeError
    }

    /**
     * Unlike charge, this skips the SDK check and the balance lookup and sends the charge request
     * at once; both return paths give a non-null Disposable.
     */
    override fun getOtp(
        apiKey: String,
        token: String,
        user: User,
        consumerKey: String,
        mPin: String,
        mAmount: Float,
        mLatitude: String,
        merchantId: String?,
        mLongitude: String,
        claroId: String,
        chargeType: String, paymentType: Int,
        callback: Callback<GetOtpDto>
    ): Disposable {
        // Only the PIN result is checked below; the mdn result is used in its string form.
        val mdnEnc = zaldedexSecurity.encrypt(user.mdn).toString()
        val mPinEnc = zaldedexSecurity.encrypt(user.mdn, mPin)?.run {
            if (this.success) this.data else ""
        } ?: ""
        // An empty PIN result fails early with EMPTY_DATA, before any network call, and returns an
        // already-disposed handle.
        if (mPinEnc.isNullOrEmpty()) {
            callback.onError(IOException("EMPTY_DATA"))
            return Disposables.disposed()
        }
        // The subscription's Disposable is returned, so the caller can cancel the request;
        // threading matches charge.
        return getOtpInbDataSource.charge(
            apiKey,
            "Bearer $token",
            GetOtpRequest(
                mAmount,
                "036",
                claroId,
                merchantId ?: "",
                user.mdn,
                true,
                true,
                Utils.getExternalId(),
                "PAYMENT_IN_COMMERCE",
                pin = if (mPin.isEmpty()) "" else mPin.transferEncrypt(),
                pinInb = mPinEnc,
                mLatitude,
                mLongitude,
                msisdnInb = mdnEnc
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> callback.onResult(response.toGetOtpDto()) },
                { error -> callback.onError(error) })
    }
}
