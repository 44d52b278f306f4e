/*
 * Fetches credit period conditions for an amount from the repository and returns them as Success.
 * A zero amount or any thrown Exception becomes a Failure.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.credito.CreditConditionRepository
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

class GetCreditConditionsUseCase @Inject constructor(
    val creditConditionRepository: CreditConditionRepository
) {
    suspend operator fun invoke(amount: Int): Result<CreditPeriodConditionsResponse.Data> =
        try {
            // Zero is rejected before any repository call, but negative amounts are still passed
            // through to the repository.
            if (amount == 0) {
                Result.Failure(ErrorGettingAccountInfo)
            } else {
                val conditions = creditConditionRepository.creditConditions(amount)
                Result.Success(conditions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Failure(e)
        }
}
