package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject
import kotlin.math.min

class GetCreditPaymentLimitUseCase @Inject constructor(
    val getCreditLimit: GetCreditLimitUseCase,
    val getCreditAmountStep: GetCreditAmountStepUseCase,
) {
    /**
     * Caps the payable credit at 80% of the total or the user's limit, whichever is lower, snapped
     * down to the step grid above 50.
     */
    suspend operator fun invoke(totalAmountToPay: Double): Result<Int> {
        val step = getCreditAmountStep()
        val minLimit = 50 // minimum limit
        return getCreditLimit().suspendFlatMap { creditLimit ->
            val savedCreditLimit = min(totalAmountToPay * 0.8, creditLimit)

            // adjust credit limit to step, counted from the minimum limit
            val savedCreditLimitIsInt = savedCreditLimit.toInt()
            val h = savedCreditLimitIsInt - minLimit
            // Rounds down to a multiple of step above 50, e.g. 237 with step 25: h=187,
            // 187-12=175, result 225.
            val adjustedCreditLimit = h - Math.floorMod(h, step) + minLimit

            // Amounts below 50 give a negative h whose floored remainder rounds it further down,
            // so the result stays under 50 and fails here.
            if (adjustedCreditLimit < minLimit) {
                Result.Failure(ErrorGettingAccountInfo)
            } else {
                Result.Success(adjustedCreditLimit)
            }
        }
    }
}
