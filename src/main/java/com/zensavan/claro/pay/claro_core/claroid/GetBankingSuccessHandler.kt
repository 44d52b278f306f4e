/*
 * Handles the bus response to a banking lookup by parsing its result into BankingResponse. Using
 * the stored bank id, account and clabe, it then either registers the account through
 * SDKClaroApiDelegate.addBanking or sets the banking-operation preference to false. A null result,
 * or an IOException while parsing, does neither.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.zensavan.claro.pay.claro_core.claroid.domain.model.BankingResponse
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.io.IOException

internal class GetBankingSuccessHandler(
    private val bankId: String,
    private val account: String,
    private val clabe: String,
    private val context: Context
) : Function1<ResponseMessage, Unit> {
    override fun invoke(responseMessage: ResponseMessage) {
        Log.i(SDKClaroApiDelegate.TAG, "response of getBanking: ${responseMessage.result}")
        val bankingResponse: BankingResponse? = responseMessage.result?.let { result ->
            Moshi.Builder().build().adapter(BankingResponse::class.java).let { adapter ->
                try {
                    adapter.fromJson(result)
                } catch (e: IOException) {
                    null
                }
            }
        }


        bankingResponse?.let { banking ->
            val payload =
                """{"personLid":"${banking.personLid}","bankId":"$bankId","number":"$account","clabe":"$clabe","activation":false,"registration":false,"optionOnboarding":"NA"}"""

            val accounts = banking.accounts

            // Only register the account when the first stored one lacks a number or bank
            if ((accounts.isNullOrEmpty()) || !(
                        !TextUtils.isEmpty(accounts[0].number) &&
                                accounts[0].bankId.isNullOrEmpty().not() &&
                                accounts[0].bankId != "null"
                        )
            ) {
                SDKClaroApiDelegate.addBanking(
                    context = context,
                    data = payload
                )
            } else {
                AppPreferenceRepository.getInstance(context).setBankingOperation(false)
            }
        }

    }

}
