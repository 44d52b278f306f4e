/*
 * Reads the credit amount step from data preferences as a Long, defaults to 50 when it is unset,
 * and narrows it to Int.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

class GetCreditAmountStepUseCase @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository
) {
    operator fun invoke(): Int = appPreferenceRepository.getDataPreferences().getLong(
        "CREDIT_STEP_AMOUNT",
        50L
    ).toInt()
}
