/*
 * Decides whether the user has a way to pay, using the mdn stored in app preferences as the
 * billing account for the customer status lookup. A status of 5 counts as having a payment method.
 * Any other status, or a failed lookup, falls back to hasCardsUseCase.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.claro_core.cards.domain.repository.VerifyCardsRepository
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendFlatRecover
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HasPaymentMethodUseCase @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository,
    private val getCustomerStatus: GetCustomerStatusUseCase,
    val hasCardsUseCase: HasCardsUseCase,
    @ApplicationContext private val context: Context
) {
    suspend operator fun invoke(): Result<Boolean> {
        VerifyCardsRepository(context)
        val billingAccount = appPreferenceRepository.mdn
        return getCustomerStatus(billingAccount).suspendFlatMap { customerStatus ->
            if (customerStatus == 5) {
                Result.Success(true)
            } else {
                // Returning a Failure here, instead of Success(false), lets the suspendFlatRecover
                // block below supply the answer from hasCardsUseCase.
                Result.Failure(IllegalStateException("No cuenta con n2"))
            }
        }.suspendFlatRecover {
            hasCardsUseCase()
        }

    }
}
