/*
 * Reads the user's credit amount from the lite account info, strips currency formatting and
 * returns it as a Double. It reports ErrorGettingAccountInfo when the amount is missing, below 1
 * or cannot be parsed.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

class GetCreditLimitUseCase @Inject constructor(
    val claroIdRepository: ClaroIdRepository
) {
    suspend operator fun invoke(): Result<Double> {
        try {
            // A null info or a null creditAmount falls back to 0.0, which the check below rejects.
            val limit = claroIdRepository.getUserInfoLite()?.creditAmount?.replaceCurrency()?.toDouble() ?: 0.0
            // The negated comparison also rejects NaN, because NaN >= 1 is false.
            if (!(limit >= 1)) {
                return Result.Failure(ErrorGettingAccountInfo)
            } else {
                return Result.Success(limit)
            }
        } catch (e: Exception) {
            // Parse and repository errors give the same error object, and the exception itself is
            // dropped.
            return Result.Failure(ErrorGettingAccountInfo)
        }
    }
}
