/*
 * Declares the funding data operations: fetching fund rules, computing a commission, funding with
 * a card, and setting terms acceptance. Fetching rules and funding with a card are suspending
 * calls that deliver their response through a callback. calcCommissionSync instead returns its
 * response directly from the suspending call. setTncClaro is a plain function that receives the
 * TncRepository to use as a parameter and returns a nullable Disposable that the caller can
 * dispose.
 */
package com.zensavan.claro.pay.funding.domain.repository

import com.zensavan.claro.pay.funding.domain.entities.body.FundWithCardBody
import com.zensavan.claro.pay.funding.domain.entities.response.CalculateCommissionResponse
import com.zensavan.claro.pay.funding.domain.entities.response.FundRulesResponse
import com.zensavan.claro.pay.funding.domain.entities.response.FundWithCardResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import io.reactivex.disposables.Disposable

interface FundingRepository {
    suspend fun getRules(
        token: String,
        appVersion: String,
        mdn: String,
        callback: Callback<FundRulesResponse>
    )

    suspend fun calcCommissionSync(amount: Double,
                                   appVersion: String,
                                   cardId: String,
                                   isClaroPartner: Boolean): CalculateCommissionResponse

    suspend fun fundWithCard(
        token: String,
        request: FundWithCardBody,
        callback: Callback<FundWithCardResponse>
    )

    fun setTncClaro(
        tncRepository: TncRepository,
        msisdn: String,
        token: String?,
        setTncRequest: SetTncClaroRequest?,
        callback: Callback<PlainResponseDto>
    ): Disposable?
}
