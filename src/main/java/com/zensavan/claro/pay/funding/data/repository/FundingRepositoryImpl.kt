/*
 * Implements the funding repository by forwarding each call to one of three network services drawn
 * lazily from the shared factory, or to a terms repository the caller supplies. Rules lookup and
 * card funding report their results through callbacks. Commission calculation returns its response
 * directly to the suspending caller. Terms acceptance returns the Disposable produced by the terms
 * call.
 */
package com.zensavan.claro.pay.funding.data.repository

import com.zensavan.claro.pay.funding.data.network.NetworkServicesFactory
import com.zensavan.claro.pay.funding.data.network.services.AppInfoServices
import com.zensavan.claro.pay.funding.data.network.services.CalculateCommissionServices
import com.zensavan.claro.pay.funding.data.network.services.FundingServices
import com.zensavan.claro.pay.funding.domain.entities.body.CalculateCommissionBody
import com.zensavan.claro.pay.funding.domain.entities.body.FundWithCardBody
import com.zensavan.claro.pay.funding.domain.entities.response.CalculateCommissionResponse
import com.zensavan.claro.pay.funding.domain.entities.response.FundRulesResponse
import com.zensavan.claro.pay.funding.domain.entities.response.FundWithCardResponse
import com.zensavan.claro.pay.funding.domain.repository.FundingRepository
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import io.reactivex.disposables.Disposable

class FundingRepositoryImpl(private val factory: NetworkServicesFactory) : FundingRepository {
    /**
     * Each service is built on first use, so a method call asks the factory only for the service
     * that method needs.
     */
    private val calcCommissionServices: CalculateCommissionServices by lazy { factory.getCalcCommissionServices() }
    private val fundingServices: FundingServices by lazy { factory.getFundingServices() }
    private val appInfoServices: AppInfoServices by lazy { factory.getAppInfoServices() }

    override suspend fun getRules(token: String, appVersion: String, mdn: String, callback: Callback<FundRulesResponse>) {
        appInfoServices.getRules(token, appVersion, mdn, callback)
    }

    /**
     * Wraps the caller's amount, version, card and partner flag in a request body whose other
     * three fields are fixed here, so callers cannot vary isCalriFen, merchantId or serviceId.
     */
    override suspend fun calcCommissionSync(amount: Double, appVersion: String, cardId: String, isClaroPartner: Boolean): CalculateCommissionResponse {
        return calcCommissionServices.calculateCommsissionSync(
                CalculateCommissionBody(
                        amount = amount,
                        appVersion = appVersion,
                        cardId = cardId,
                        isClaroPartner = isClaroPartner,
                        isCalriFen = false,
                        merchantId = "",
                        serviceId = "1111"
                )
        )
    }

    override suspend fun fundWithCard(token: String, request: FundWithCardBody, callback: Callback<FundWithCardResponse>) {
        fundingServices.fundWithCard(token, request, callback)
    }

    override fun setTncClaro(tncRepository: TncRepository, msisdn: String, token: String?, setTncRequest: SetTncClaroRequest?, callback: Callback<PlainResponseDto>): Disposable? {
        // A null token is sent as an empty string, while setTncRequest must be non-null or the !!
        // throws NullPointerException before the terms repository is reached.
        return tncRepository.setTncClaro(token ?: "", setTncRequest!!, callback)
    }
}
