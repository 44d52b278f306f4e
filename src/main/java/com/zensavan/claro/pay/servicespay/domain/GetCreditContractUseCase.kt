/*
 * Fetches the credit contract HTML for a given amount and number of periods. It reads the stored
 * Claro ID first and returns the outcome as a Result instead of throwing.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.credito.CreditConditionRepository
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

class GetCreditContractUseCase @Inject constructor(
    private val creditConditionRepository: CreditConditionRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
) {
    suspend operator fun invoke(
        amount: Int,
        numPeriods: Int
    ): Result<String> =
        try {
            val claroId = appPreferenceRepository.getClaroID()
            // The amount is sent as its decimal text, so 1500 becomes "1500".
            val html = creditConditionRepository.creditContract(
                amount = "$amount",
                claroId = claroId,
                numPeriods = numPeriods
            )
            Result.Success(html.data.html)
        } catch (e: Exception) {
            // An exception from either repository, including the preference read, becomes a
            // Failure that carries that same exception.
            e.printStackTrace()
            Result.Failure(e)
        }

}
