/*
 * Handles a consumer-data response by building a JSON banking payload from the response's bank
 * fields and the stored personLid. It then hands the payload and the stored context to
 * SDKClaroApiDelegate.addBanking.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.TLog

class RequestBankingInfoCallback(
    private val personLid: String,
    private val context: Context
) : Function3<Boolean, ConsumerDataResponse?, Throwable?, Unit> {

    override fun invoke(
        success: Boolean,
        data: ConsumerDataResponse?,
        throwable: Throwable?
    ) {
        // All three checks must pass. A false flag, a null response or any code other than 0 is
        // ignored. Any supplied throwable is ignored as well, and nothing is reported.
        if (success && data != null && data.code == 0) {
            TLog.i(
                SDKClaroApiDelegate.TAG,
                "clabe CP: ${data.clabe}"
            )
            TLog.i(
                SDKClaroApiDelegate.TAG,
                "accountNumber CP: ${data.accountNumber}"
            )

            // Values are inserted into the JSON text directly. The flags activation and
            // registration are always false, and optionOnboarding is always NA.
            val payload = "{\"personLid\":\"$personLid\",\"bankId\":\"${data.bankId}\",\"number\":\"${data.accountNumber}\",\"clabe\":\"${data.clabe}\",\"activation\":false,\"registration\":false,\"optionOnboarding\":\"NA\"}"
            SDKClaroApiDelegate.addBanking(context, payload)
        }
    }
}
