/*
 * Forwards card-management and tokenization requests to two service objects taken lazily from
 * getServicesFactory with the injected application context. The callback-style methods pass the
 * caller's Callback straight through and return the service's Disposable, so the caller owns
 * cancellation. The suspend overload of getSessionTags wraps the same callback call in a coroutine
 * that resumes with Result.Success or Result.Failure instead.
 */
package com.zensavan.claro.pay.claro_core.vesta.domain.repository

import android.content.Context

import com.zensavan.claro.pay.claro_core.vesta.data.model.body.GetSessionTagsBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.ValidateAccountNumberBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ChargeAccountToTemporaryTokenResponse
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ValidateAccountNumberResponse
import com.zensavan.claro.pay.claro_core.vesta.data.network.services.CardManagementServices
import com.zensavan.claro.pay.claro_core.vesta.data.network.services.TokenizationServices
import com.zensavan.claro.pay.claro_core.common.utils.getServicesFactory
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VestaRepository @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * Resolved only when a card-management call first runs; lazy's default mode synchronizes that
     * first access across threads, and tokenServices below works the same way.
     */
    private val cardMgmtServices: CardManagementServices by lazy {
        getServicesFactory(context).cardMgmtServices
    }

    private val tokenServices: TokenizationServices by lazy {
        getServicesFactory(context).tokenServices
    }

    fun temporaryToken(
        chargeAccountNumber: String,
        tokenVestaConfig: TokenizationServices.TokenVestaConfig,
        callback: Callback<ChargeAccountToTemporaryTokenResponse>
    ): Disposable {
        return tokenServices.temporaryToken(
            chargeAccountNumber,
            tokenVestaConfig,
            callback
        )
    }

    fun getSessionTags(
        token: String,
        getSessionTagsBody: GetSessionTagsBody,
        callback: Callback<GetSessionTagsResponse>
    ): Disposable {
        return cardMgmtServices.getSessionTags(token, getSessionTagsBody, callback)
    }

    /**
     * The Disposable returned by the service is not kept here. suspendCoroutine allows a single
     * resume, so the service must call exactly one of onError or onResult, once.
     */
    suspend fun getSessionTags(
        token: String,
        getSessionTagsBody: GetSessionTagsBody
    ): Result<GetSessionTagsResponse> = suspendCoroutine { continuation ->
        cardMgmtServices.getSessionTags(
            token,
            getSessionTagsBody,
            object : Callback<GetSessionTagsResponse> {
                // Errors come back as a value rather than being thrown, so callers branch on
                // Result instead of catching.
                override fun onError(throwable: Throwable) {
                    continuation.resume(
                        Result.Failure(throwable)
                    )
                }

                override fun onResult(result: GetSessionTagsResponse) {
                    continuation.resume(
                        Result.Success(result)
                    )
                }

            }
        )
    }

    fun permanentToken(
        token: String,
        validateAccountNumberBody: ValidateAccountNumberBody,
        callback: Callback<ValidateAccountNumberResponse>
    ): Disposable {
        return cardMgmtServices.permanentToken(token, validateAccountNumberBody, callback)
    }

}
