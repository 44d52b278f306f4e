/*
 * Handles the ValidateMsisdnSdk response for the same P2P step: it decides from the response code
 * and the first returned entry whether the number has an account, posts that to isCalriFenAccount,
 * and then writes an event-log entry. The response fields are flattened into a brace-wrapped text
 * stored as rawResponse. Failures log the throwable's details and post false.
 */
package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.contacts.ValidateMsisdnSdk
import kotlin.jvm.internal.Ref

class ValidateMsisdnSdkCallback (private val viewModel: SendMoneyViewModel,private val tempAmount: Ref.ObjectRef<Double?>
,private val url: String,private val request: String) : Callback<ValidateMsisdnSdk> {
    override fun onResult(result: ValidateMsisdnSdk) {
        ("{code:${result.code},message:${result.message},subject:${result.subject},timestamp:${result.timestamp},externalId:${result.externalId}" +
                ",transId:${result.transId},messageType:${result.messageType}}").also { resultResquest ->
            val booleanResult = when (result.code) {
                // Code 0 means the call itself succeeded; the business rule counts as met even
                // when the account check below posts false.
                0 -> {
                    viewModel.isCalriFenAccount.postValue(
                        result.validateMsisdnSdk?.let {
                            // For example, a first entry with state "1" posts true, while state
                            // "0", an empty list or a null list posts false; entries after the
                            // first are ignored.
                            it.isNotEmpty() && !it[0].state.equals("0")
                        } ?: false
                    )
                    true
                }
                else -> {
                    // Any non-zero code posts false and also marks the business rule as failed.
                    viewModel.isCalriFenAccount.postValue(false)
                    false
                }
            }
            // executionSuccess is true for every received response; a non-zero code shows up only
            // through businessRuleSuccess and cpCode.
            viewModel.getEventLogP2P().setEvent(
                operationTypeInstance = "TFR-P2P",
                step = "E1-VALIDATE-MSISDN-02-TFR-P2P",
                operation = "validateMsisdn",
                latitude = viewModel.latitude,
                longitude = viewModel.longitude,
                executionSuccess = true,
                description = "Resultado de consulta Msisdn",
                amount = tempAmount.element,
                message = result.message,
                date = result.timestamp,
                cpCode = "${result.code}",
                transactionid = result.transId,
                businessRuleSuccess = booleanResult,
                rawResponse = resultResquest,
                url = url,
                rawRequest = request
            )
        }
    }

    override fun onError(throwable: Throwable) {
        // The failure entry mirrors the one in ValidateMsisdnCheckCallback, so both validation
        // paths log errors in the same shape.
        viewModel.getEventLogP2P().setEvent(
            operationTypeInstance = "TFR-P2P",
            step = "E1-VALIDATE-MSISDN-02-TFR-P2P",
            amount = tempAmount.element,
            executionSuccess = false,
            localErrorOperation = "Leer respuesta de servicio validateMsisdn",
            operation = "validateMsisdn",
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            localErrorCause = "${throwable.cause}",
            localErrorDescription = throwable.message,
            localErrorClassException = "${throwable.stackTraceToString()}",
            businessRuleSuccess = false,
            url = url,
            rawRequest = request,
        )
        viewModel.isCalriFenAccount.postValue(false)
    }
}
