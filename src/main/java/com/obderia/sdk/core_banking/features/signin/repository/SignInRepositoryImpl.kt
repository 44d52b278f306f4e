package com.obderia.sdk.core_banking.features.signin.repository

import android.content.Context
import com.calrifen.sdk.zaldedex.features.customer_light.data.CustomerLightDataSourceInb
import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.model.CustomerLiteResponseDto
import com.obderia.sdk.core_banking.features.signin.model.ValidateTokenResponseDto
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.encryption.extensions.transferDecrypt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import javax.inject.Inject

/**
 * Sign-in against the bank: the phone number's consumer data, the customer's light data and the OTP
 * checks, the last three handed to [ValidateOtpRepository].
 */
class SignInRepositoryImpl @Inject constructor(
    private val validateOtpRepository: ValidateOtpRepository,
    private val customerLightDataSourceInb: CustomerLightDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    private val dataRepository: DataRepository
) : SignInRepository {

    override fun requestCheckMdn(
        consumerKey: String?, mdn: String, registerCalrifen: Boolean,
        callback: (Boolean, ConsumerDataResponseDto?, Throwable?) -> Unit
    ): Disposable = consumerData(mdn, registerCalrifen, false, consumerKey) { ok, data, error ->
        if (ok && data != null) preferencesClaro.bankId = data.bankId
        callback(ok, data, error)
    }

    override fun requestValidateMdn(
        consumerKey: String, mdn: String, deviceId: String, registerCalrifen: Boolean,
        callback: (Boolean, ConsumerDataResponseDto?, Throwable?) -> Unit
    ): Disposable = consumerData(mdn, registerCalrifen, true, consumerKey) { ok, data, error ->
        if (ok && data != null) {
            // The consumer key is kept only for the codes that go on with the sign-in.
            data.consumerKey?.let { key ->
                if (data.code in VALID_CODES) dataRepository.set("consumer", key.transferDecrypt())
            }
            preferencesClaro.bankId = data.bankId
        }
        callback(ok, data, error)
    }

    override fun checkBankId(msisdn: String, action: () -> Unit) {
        if (preferencesClaro.bankId.isNotEmpty()) {
            action()
            return
        }
        requestCheckMdn("", msisdn) { _, _, _ -> action() }
    }

    override fun isUserTransfer(msisdn: String, functionSucces: () -> Unit, functionError: (code: Int) -> Unit) {
        requestCheckMdn("", msisdn) { ok, data, _ ->
            when {
                !ok || data == null -> functionError(NO_RESPONSE)
                data.code == 0 && (data.bankId == "036" || data.bankId == "000") -> functionSucces()
                data.code == 0 || data.code == 100 || data.code == 101 -> functionError(ERROR_RESPONSE)
                else -> functionError(data.code)
            }
        }
    }

    override fun getCustomerLite(
        user: User, consumerKey: String, msisdn: String, bankId: String, latitude: String, longitude: String,
        callback: Callback<CustomerLiteResponseDto>
    ): Disposable =
        customerLightDataSourceInb.getCustomerLight(
            user.accessToken,
            CustomerLightRequest(msisdn, ServiceUtils.getExternalId(), longitude, latitude, bankId)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onResult(
                    CustomerLiteResponseDto(
                        it.responseCode, it.responseMessage, it.responseSubject, it.timeStamp, it.externalId, "",
                        "", it.codeError, it.cardNumber, it.accountNumber
                    )
                )
            }, { callback.onError(it.validateException()) })

    override fun validateOtp(
        context: Context, otp: String, msisdn: String, consumerKey: String, callback: Callback<ValidateTokenResponseDto>
    ): Disposable = validateOtpRepository.validateOtp(context, otp, true, msisdn, tokenCallback(callback)) ?: Disposables.disposed()

    override fun validateOpmOtp(
        context: Context, otp: String, msisdn: String, consumerKey: String, callback: Callback<ValidateTokenResponseDto>
    ): Disposable = validateOtpRepository.validateOpmOtp(context, otp, true, msisdn, tokenCallback(callback))

    override fun validateInbOtp(
        context: Context, otp: String, msisdn: String, consumerKey: String, callback: Callback<ValidateTokenResponseDto>
    ): Disposable = validateOtpRepository.validateInbOtp(context, otp, true, msisdn, tokenCallback(callback))

    private fun consumerData(
        mdn: String, registerCalrifen: Boolean, validateN2: Boolean, consumerKey: String?,
        callback: (Boolean, ConsumerDataResponseDto?, Throwable?) -> Unit
    ): Disposable =
        validateOtpRepository.validateMdnFromManager(mdn, registerCalrifen, validateN2, consumerKey,
            object : Callback<ConsumerDataResponseDto> {
                override fun onResult(result: ConsumerDataResponseDto) = callback(true, result, null)
                override fun onError(throwable: Throwable) = callback(false, null, throwable)
            }) ?: Disposables.disposed()

    /** The OTP checks answer a JSON text (responseCode, responseMessage, codeError, url). */
    private fun tokenCallback(callback: Callback<ValidateTokenResponseDto>) =
        { _: Boolean, result: String?, error: Throwable? ->
            if (result != null) {
                val json = JSONObject(result)
                callback.onResult(
                    ValidateTokenResponseDto(
                        channelRouting = json.optString("channelRouting"),
                        responseCode = json.optString("responseCode", "1").toIntOrNull() ?: 1,
                        responseMessage = json.optString("responseMessage"),
                        url = json.optString("url"),
                        codeError = json.optString("codeError").ifEmpty { null }
                    )
                )
            } else {
                callback.onError(error ?: IllegalStateException("EMPTY_DATA"))
            }
        }

    companion object {
        private val VALID_CODES = listOf(0, 101)
        const val ERROR_RESPONSE = 0
        const val NO_RESPONSE = 102
    }
}
