/*
 * Suspending credit calls: conditions for an integer amount, and a contract request.
 */
package com.zensavan.claro.pay.claro_core.credito

interface CreditConditionRepository {
    suspend fun creditConditions(amount: Int): CreditPeriodConditionsResponse.Data
    suspend fun creditContract(amount: String, claroId: String, numPeriods: Int): CreditContractResponse
}
