/*
 * Wraps the two email OTP calls so callers get results through a Callback and need no RxJava code
 * of their own. Each method runs its request on the IO scheduler, switches to the Android main
 * thread, and passes the response or the error to the callback. The returned Disposable is what a
 * caller must keep and dispose to stop a pending request from calling back.
 */
package com.zensavan.claro.pay.claro_core.email.data.network.services

import com.zensavan.claro.pay.claro_core.email.data.model.body.SendEmailBody
import com.zensavan.claro.pay.claro_core.email.data.model.body.ValidateEmailOTPBody
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseSendEmailOTP
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseValidateEmailOTP
import com.zensavan.claro.pay.claro_core.email.data.network.api.ValidateEmailApi
import com.obderia.sdk.core.Callback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EmailValidateOTPService constructor(
    private val validateEmailApi: ValidateEmailApi
) {

    /**
     * Subscribing here starts the request at once. The callback gets onResult for each emitted
     * response, or onError if the request fails.
     */
    fun sendEmailOTP(
        sendEmailBody: SendEmailBody,
        callback: Callback<ResponseSendEmailOTP>
    ): Disposable = validateEmailApi
        .sendEmailValidate(sendEmailBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { result -> callback.onResult(result) },
            { error -> callback.onError(error) }
        )

    /**
     * Uses the same threading and routing as sendEmailOTP, but posts the code the user entered for
     * checking.
     */
    fun validateEmailOTP(
        validateOTPBody: ValidateEmailOTPBody,
        callback: Callback<ResponseValidateEmailOTP>
    ): Disposable = validateEmailApi
        .otpValidateEmail(validateOTPBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { result -> callback.onResult(result) },
            { error -> callback.onError(error) }
        )

}
