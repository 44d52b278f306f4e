/*
 * Handles the CheckSDN lookup for a P2P transfer by writing an event-log entry for step
 * E1-VALIDATE-MSISDN-02-TFR-P2P and then posting a yes/no answer to the view model's
 * isCalriFenAccount. Both outcomes log and post, in that order. The amount is read from the shared
 * Ref.ObjectRef only when the callback fires, so it reflects whatever value the caller last stored
 * there. url and request are copied into the log as given.
 */
package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.CheckSDNResponse
import com.obderia.sdk.utils.TLog
import kotlin.jvm.internal.Ref

class ValidateMsisdnCheckCallback(private val viewModel: SendMoneyViewModel,private val tempAmount: Ref.ObjectRef<Double?>
,private val url: String,private val request: String) : Callback<CheckSDNResponse> {
    override fun onResult(result: CheckSDNResponse) {
        // The whole result's toString is sent to the verbose log before the event entry is built.
        result.toString().also { resultString ->
            TLog.v("checkSDNRepository", resultString)
            // message and rawResponse use the same payload conversion, and both become an empty
            // string when the payload is null.
            viewModel.getEventLogP2P().setEvent(
                operationTypeInstance = "TFR-P2P",
                step = "E1-VALIDATE-MSISDN-02-TFR-P2P",
                amount = tempAmount.element,
                executionSuccess = true,
                description = "Resultado de consulta Msisdn",
                operation = "validateMsisdn",
                latitude = viewModel.latitude,
                longitude = viewModel.longitude,
                message = result.payload?.let { with(viewModel) { it.convertObjectToString() } } ?: "",
                businessRuleSuccess = result.payload?.claroIdExists,
                rawResponse = result.payload?.let { with(viewModel) { it.convertObjectToString() } } ?: "",
                rawRequest = request,
                url = url,

            )
            // True only when a payload exists and claroIdExists is exactly true, so a null payload
            // or a null flag posts false; postValue allows this call off the main thread.
            viewModel.isCalriFenAccount.postValue(result.payload?.claroIdExists == true)
        }
    }

    /**
     * Failure always ends with isCalriFenAccount false, so observers get an answer instead of
     * waiting.
     */
    override fun onError(throwable: Throwable) {
        TLog.v("checkSDNRepository", throwable)
        // localErrorCause is built with a string template, so a throwable with no cause is logged
        // as the text "null".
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
