/*
 * Implements the OTP repository on top of local channel config, navigation saved state and the OTP
 * API. requestOtp and validateOtp follow the same path: build a body whose shape depends on the
 * method type, call the API with the passwordless API key, then turn the response into a result or
 * a typed error inside an Arrow either block. Any exception from the call or from reading the
 * response ends as UnknownError, and bind stops the block at the first failure.
 */
package com.zensavan.claro.pay.otp.data.repository

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import arrow.core.raise.either
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.otp.data.api.OtpApi
import com.zensavan.claro.pay.otp.data.local.OtpConfigSource
import com.zensavan.claro.pay.otp.data.model.RequestOtpBody
import com.zensavan.claro.pay.otp.data.model.ResponseValidateEmailOTP
import com.zensavan.claro.pay.otp.data.model.ValidateOTPBody
import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.domain.repository.OtpRepository
import com.zensavan.claro.pay.otp.domain.repository.RequestOtpError
import com.zensavan.claro.pay.otp.domain.repository.RequestOtpResult
import com.zensavan.claro.pay.otp.domain.repository.ValidateOtpError
import com.zensavan.claro.pay.otp.domain.repository.ValidteOtpResult
import com.zensavan.claro.pay.otp.presentation.otp_method_list.OtpMethodListParams
import com.zensavan.claro.pay.otp.presentation.otp_method_list.toUserOtpMethod
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

class OtpRepositoryImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val otpConfigSource: OtpConfigSource,
    private val otpApi: OtpApi,
    private val preferences: AppPreferenceRepository,
    private val appConfiguration: AppConfiguration
) : OtpRepository {

    /**
     * Response codes that validateOtp compares against response.code; any other code is reported
     * as UnknownError.
     */
    companion object {
        const val OTP_INVALID_CODE = "SEG510"
        const val OTP_EXPIRED_OTP = "SEG511"
        const val OTP_VALID_CODE = "CPS000"
        const val OTP_METHODS = "otpMethods"
    }

    /**
     * Disabled entries are dropped and config order is kept, and any id other than "sms" or
     * "email" maps to WHATSAPP. For example, enabled "sms", disabled "email" and enabled "push"
     * give [SMS, WHATSAPP].
     */
    override val allowedOtpMethods: List<OtpMethodType>
        get() = otpConfigSource.getOtpMethodConfig()
            .filter { it.enable }
            .map { otpMethod ->
                when (otpMethod.id) {
                    "sms" -> OtpMethodType.SMS
                    "email" -> OtpMethodType.EMAIL
                    else -> OtpMethodType.WHATSAPP
                }
            }

    /**
     * Reads the params stored under the "OtpMethodListParams" key and gives an empty list when
     * they are absent or their auth is null.
     */
    override val userOtpMethods: List<UserOtpMethod>
        get() = savedStateHandle.get<OtpMethodListParams>("OtpMethodListParams")?.auth?.map {
            it.toUserOtpMethod()
        } ?: emptyList()

    override suspend fun requestOtp(userOtpMethod: UserOtpMethod): Either<RequestOtpError, RequestOtpResult> {
        return either {
            val body = when (userOtpMethod.type) {
                // Email requests send the stored mdn together with the address, while SMS and
                // WhatsApp send the method value alone.
                OtpMethodType.EMAIL -> RequestOtpBody(preferences.mdn, userOtpMethod.value)
                OtpMethodType.SMS, OtpMethodType.WHATSAPP -> RequestOtpBody(userOtpMethod.value)
            }

            // Network and parsing exceptions are all collapsed into UnknownError, and bind leaves
            // the either block early.
            val response = Either.catch {
                otpApi.requestOtp(appConfiguration.claroIdPasswordlessUrl.apiKey, body)
            }.mapLeft {
                RequestOtpError.UnknownError
            }.bind()

            // A false send flag and any exception while reading the fields both end as
            // UnknownError.
            Either.catch {
                when (response.send) {
                    true -> RequestOtpResult(
                        session = response.session,
                        secondsForNewRequest = response.secondsForNewRequest,
                        triesBeforeConfirmation = response.countOTPs,
                    )

                    false -> {
                        raise(RequestOtpError.UnknownError)
                    }
                }
            }.mapLeft {
                RequestOtpError.UnknownError
            }.bind()
        }
    }

    override suspend fun validateOtp(
        otp: String,
        session: String,
        userOtpMethod: UserOtpMethod
    ): Either<ValidateOtpError, ValidteOtpResult> {
        return either {
            // For SMS and WhatsApp the method value itself is sent as msisdn; email sends the
            // stored mdn plus the address.
            val body = when (userOtpMethod.type) {
                OtpMethodType.EMAIL -> ValidateOTPBody(
                    msisdn = preferences.mdn,
                    email = userOtpMethod.value,
                    session = session,
                    otp = otp
                )

                OtpMethodType.SMS,
                OtpMethodType.WHATSAPP -> ValidateOTPBody(
                    msisdn = userOtpMethod.value,
                    session = session,
                    otp = otp
                )
            }

            val response = Either.catch {
                otpApi.validateOtp(appConfiguration.claroIdPasswordlessUrl.apiKey, body)
            }.mapLeft {
                ValidateOtpError.UnknownError
            }.bind()

            Either.catch {
                // Traced by code: "SEG510" gives OtpInvalid, "SEG511" gives OtpExpired, "CPS000"
                // builds the result, and anything else gives UnknownError.
                when (response.code) {
                    OTP_INVALID_CODE -> raise(ValidateOtpError.OtpInvalid)
                    OTP_EXPIRED_OTP -> raise(ValidateOtpError.OtpExpired)
                    // rawResponse is the whole response serialized back to JSON, with dates
                    // written as RFC 3339, using a Moshi instance built on each call.
                    OTP_VALID_CODE -> ValidteOtpResult(
                        valid = response.valid,
                        code = response.code,
                        rawResponse = Moshi.Builder()
                            .add(Date::class.java, Rfc3339DateJsonAdapter())
                            .build()
                            .adapter(ResponseValidateEmailOTP::class.java)
                            .toJson(response)
                    )
                    else -> {
                        raise(ValidateOtpError.UnknownError)
                    }
                }
            }.mapLeft {
                ValidateOtpError.UnknownError
            }.bind()
        }
    }
}
