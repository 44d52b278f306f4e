/*
 * Wraps the email one-time-code service. Each call passes a request body and a callback straight
 * to the service. It then returns the service's Disposable, so the caller can cancel the pending
 * request. The service is built from the services factory only on first use, not at construction.
 */
package com.zensavan.claro.pay.claro_core.email.domain.repository

import android.content.Context

import com.zensavan.claro.pay.claro_core.common.utils.getServicesFactory
import com.zensavan.claro.pay.claro_core.email.data.model.body.SendEmailBody
import com.zensavan.claro.pay.claro_core.email.data.model.body.ValidateEmailOTPBody
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseSendEmailOTP
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseValidateEmailOTP
import com.zensavan.claro.pay.claro_core.email.data.network.services.EmailValidateOTPService
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class EmailValidateOTPRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context.applicationContext)
    /**
     * This is created on the first send or validate call, so constructing or injecting the
     * repository does no factory work.
     */
    private val emailOTPValidateService: EmailValidateOTPService by lazy {
        val factory = getServicesFactory(context)
        factory.emailOTPServices
    }

    companion object {

        /**
         * This returns a new instance on every call rather than a shared one.
         */
        fun getInstance(context: Context): EmailValidateOTPRepository {
            return EmailValidateOTPRepository(context)
        }
    }

    /**
     * The result arrives through the callback. Disposing the returned value stops the pending
     * request from delivering it.
     */
    fun sendEmailOTP(
        sendEmailBody: SendEmailBody,
        callback: Callback<ResponseSendEmailOTP>
    ): Disposable {
        val call = this.emailOTPValidateService.sendEmailOTP(
            sendEmailBody, callback
        )
        return call
    }

    /**
     * This is the same pass-through as sendEmailOTP, but for the validation body and response
     * types.
     */
    fun validateEmailOTP(
        validateEmailOTPBody: ValidateEmailOTPBody,
        callback: Callback<ResponseValidateEmailOTP>
    ): Disposable {
        val call = this.emailOTPValidateService.validateEmailOTP(
            validateEmailOTPBody, callback
        )
        return call
    }
}
