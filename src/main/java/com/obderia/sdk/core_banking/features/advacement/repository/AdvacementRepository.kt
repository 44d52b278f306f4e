package com.obderia.sdk.core_banking.features.advacement.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionResponseDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementContractResponseDto
import io.reactivex.disposables.Disposable

/**
 * The salary advance offered at payment time: its conditions for an amount, and its contract text.
 */
interface AdvacementRepository {
    fun getAdvacementCondition(
        token: String, creditAmount: String, productCode: String,
        callback: Callback<AdvacementConditionResponseDto>
    ): Disposable

    fun getAdvacementContract(
        token: String, creditAmount: String, claroId: String, numPeriods: String, productCode: String,
        callback: Callback<AdvacementContractResponseDto>
    ): Disposable
}
