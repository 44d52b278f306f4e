/*
 * Wraps two bus requests as Single values that yield the result string of the reply. Each function
 * builds a RequestMessage with a fixed method code and a JSON body, publishes it with
 * Bus.publishAsync on a hard-coded topic, and observes the response stream inside the Single's
 * emitter block. A successful response is forwarded with next. A failed response or a stream error
 * ends the Single with terminate, and both of those paths log to standard output. Every path calls
 * complete on the request message afterwards.
 */
package com.bradelor.microapps.bus.service

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.model.TransactionPortalEntity
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object BusTransactions {
    /**
     * All eight values are sent as JSON string fields, keyed by the parameter names, with no
     * checks on their content.
     */
    fun busGetTransactionId(bundleVersion:String,claroId:String,latitude:String,longitude:String,msisdn:String,typeOperation:String,platformIT:String,platformITVersion:String):Single<String?>{
        // The method code is fixed. The topic used below, getTransactionId, is the same string as
        // Bus.GET_TRANSACTION_IT.
        val message = RequestMessage(
            method = "57",
            body = buildJsonObject {
                put("bundleVersion", bundleVersion)
                put("claroId", claroId)
                put("latitude", latitude)
                put("longitude", longitude)
                put("msisdn", msisdn)
                put("typeOperation", typeOperation)
                put("platformIT", platformIT)
                put("platformITVersion", platformITVersion)
            }.toString(),
        )
        // Two callbacks handle the stream. The first receives each response message; the second
        // receives errors raised by the stream itself, as opposed to failures reported inside a
        // response.
        return Single<String?>{ se: SingleEmitter<String?> ->
            Bus.publishAsync("getTransactionId",message)!!.subscribe(NextTerminalObserver<ResponseMessage>{
                // isSuccess picks the branch. On success, result is passed on unchanged as a
                // nullable String. Otherwise the error carried by the response becomes the failure
                // of the returned Single.
                if(it.isSuccess) se.next(it.result)
                else{
                    println("Internal Error:${it.error}")
                    se.terminate(it.error!!)
                }
                // Runs after either branch, so the request is completed for every response,
                // whether it succeeded or failed.
                message.complete()
            },{
                println("Error:${it.message}")
                se.terminate(it)
                // The stream-error path also completes the request, so complete is reached on
                // every ending this observer sees.
                message.complete()
            })
        }
    }

    /**
     * Only the first four parameters are required. Every other field defaults to null and is
     * copied into the entity exactly as given.
     */
    fun busSendTransactionPortal(trackTxId: String,msisdn: String,claroId: String,step: String,operationType: String? = null,
                                 date: Long? = null, amount: Double? = null, commissionAmount: Double? = null,
                                 executionSuccess: Boolean? = null, associate: Boolean? = null, target: String? = null,
                                 targetType: String? = null, methodPayment: String? = null, latitude: String? = null,
                                 longitude: String? = null, bundleVersion: String? = null, serviceId: String? = null,
                                 merchantId: String? = null, storeID: Long? = null, executionTime: Long? = null,
                                 ip: String? = null, userAgent: String? = null, channel: String? = null,
                                 alphanumericReference: String? = null, numericReference: Long? = null, transactionid: String? = null,
                                 platformType: String? = null, productId: String? = null, paymentType: String? = null,
                                 authorizationId: String? = null, transferAuthorizationIdCancel: String? = null,
                                 auditNumber: String? = null, cardNumberLastDigits: String? = null, chargeStatus: String? = null,
                                 cancelStatus: String? = null, businessRuleSuccess: Boolean? = null, businessRuleDescription: String? = null,
                                 httpCode: String? = null, cpCode: String? = null, message: String? = null, description: String? = null,
                                 externalInvocationExecutionTime: String? = null, provider: String? = null, service: String? = null,
                                 operation: String? = null, externalInvocationExecutionSuccess: String? = null,
                                 originatorTransactionId: String? = null, responseTransactionId: String? = null,
                                 url: String? = null, rawRequest: String? = null, rawResponse: String? = null,
                                 localErrorMessage: String? = null, localErrorClassException: String? = null,
                                 localErrorDescription: String? = null, localErrorCause: String? = null,
                                 localErrorCodeErrorCP: String? = null, localErrorService: String? = null,
                                 localErrorOperation: String? = null)
    :Single<String?> {
    // The arguments are positional and follow the entity constructor's order, not this function's.
    // For example, operationType and date come before step here, so any reordering of either list
    // must be mirrored in this call.
    val dat = com.bradelor.microapps.bus.model.TransactionPortalEntity(trackTxId,msisdn,claroId,operationType,date,
        step,amount,commissionAmount,executionSuccess,associate,target,targetType,methodPayment,
        latitude,longitude,bundleVersion,serviceId,merchantId,storeID,executionTime,ip,userAgent,
        channel,alphanumericReference,numericReference,transactionid,platformType,productId,paymentType,
        authorizationId,transferAuthorizationIdCancel,auditNumber,cardNumberLastDigits,chargeStatus,
        cancelStatus,businessRuleSuccess,businessRuleDescription,httpCode,cpCode,message,description,
        externalInvocationExecutionTime,provider,service,operation,externalInvocationExecutionSuccess,
        originatorTransactionId,responseTransactionId,url,rawRequest,rawResponse,
        localErrorMessage,localErrorClassException,localErrorDescription,localErrorCause,localErrorCodeErrorCP,localErrorService,
        localErrorOperation)
    // Uses the entity's generated kotlinx.serialization serializer with the default Json settings.
    // That class and those settings decide the JSON keys and how null fields appear in the output.
    val json= Json.encodeToString(com.bradelor.microapps.bus.model.TransactionPortalEntity.serializer(), dat)
    // Uses a different method code from busGetTransactionId. The topic transactionsPortal is the
    // same string as Bus.SEND_TRANSACTION_PORTAL.
    val message =RequestMessage(
        method = "56",
        body =json
    )

    // Response handling mirrors busGetTransactionId. A success emits result, while a failed
    // response or a stream error terminates the Single, and complete is called on the request in
    // each case.
    return Single<String?>{ se: SingleEmitter<String?> ->
        Bus.publishAsync("transactionsPortal",message)!!.subscribe(NextTerminalObserver<ResponseMessage>{
            if(it.isSuccess) se.next(it.result)
            else{
                println("Internal Error:${it.error}")
                se.terminate(it.error!!)
            }
            message.complete()
        },{
            println("Error:${it.message}")
            se.terminate(it)
            message.complete()
        })
    }
    }
}
