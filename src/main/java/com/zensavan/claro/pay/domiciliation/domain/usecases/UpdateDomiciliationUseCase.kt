/*
 * Declares an operation that sends a domiciliation's new amount and periodicity with a PIN. It
 * returns a flow of the result.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.zensavan.claro.pay.domiciliation.domain.model.UpdateDomiciliation
import kotlinx.coroutines.flow.Flow

interface UpdateDomiciliationUseCase {
    suspend operator fun invoke(
        amount: Double,
        claroId: String,
        domiciliationId: Long,
        periodicity: String,
        pin: String
    ): Flow<UpdateDomiciliation>
}
