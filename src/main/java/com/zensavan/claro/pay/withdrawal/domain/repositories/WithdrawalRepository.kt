/*
 * Contract for fetching fund rules; getRules suspends, yet delivers its FundRulesResponse through
 * the passed callback, not a return value.
 */
package com.zensavan.claro.pay.withdrawal.domain.repositories

import com.zensavan.claro.pay.withdrawal.domain.entities.response.FundRulesResponse
import com.obderia.sdk.core.Callback

interface WithdrawalRepository {
    suspend fun getRules(token: String, appVersion: String, mdn: String, callback: Callback<FundRulesResponse>)
}
