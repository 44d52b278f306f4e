/*
 * Declares the sign-in contract: mobile number checking and validation, bank id lookup, transfer
 * status, customer lookup and three OTP validations. Methods that return a Disposable give the
 * caller a handle to cancel the pending RxJava work, and their results arrive through the
 * callback. checkBankId and isUserTransfer return nothing and report only through their lambdas.
 */
package com.obderia.sdk.core_banking.features.signin.repository

import android.content.Context
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.model.CustomerLiteResponseDto
import com.obderia.sdk.core_banking.features.signin.model.ValidateTokenResponseDto
import io.reactivex.disposables.Disposable

interface SignInRepository {
  /**
   * The callback gets a Boolean flag, a nullable DTO and a nullable Throwable; unlike
   * requestValidateMdn, consumerKey may be null here.
   */
  fun requestCheckMdn(consumerKey: String?, mdn: String, registerCalrifen: Boolean = false, callback: (Boolean, ConsumerDataResponseDto?, Throwable?) -> Unit): Disposable

  fun requestValidateMdn(consumerKey: String, mdn: String, deviceId: String, registerCalrifen: Boolean = false, callback: (Boolean, ConsumerDataResponseDto?, Throwable?) -> Unit): Disposable

  fun checkBankId(msisdn: String, action: () -> Unit = {})

  /**
   * Both lambdas default to no-ops; functionError receives an Int code.
   */
  fun isUserTransfer(msisdn: String, functionSucces: () -> Unit = {},
                   functionError: (code: Int) -> Unit = {_ ->})

  fun getCustomerLite(user: User, consumerKey: String, msisdn: String, bankId: String, latitude: String, longitude: String,
      callback: Callback<CustomerLiteResponseDto>): Disposable

  /**
   * validateOtp, validateOpmOtp and validateInbOtp share one signature, so the caller chooses the
   * variant by method name alone.
   */
  fun validateOtp(
          context: Context, otp: String, msisdn: String, consumerKey: String,
          callback: Callback<ValidateTokenResponseDto>
  ) : Disposable

  fun validateOpmOtp(
          context: Context, otp: String, msisdn: String, consumerKey: String,
          callback: Callback<ValidateTokenResponseDto>
  ) : Disposable

  fun validateInbOtp(
          context: Context, otp: String, msisdn: String, consumerKey: String,
          callback: Callback<ValidateTokenResponseDto>
  ) : Disposable
}
