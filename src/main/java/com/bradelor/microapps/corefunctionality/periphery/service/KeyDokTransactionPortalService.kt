/*
 * Sends a transaction-tracking record to a remote HTTP endpoint and returns the outcome as a
 * Single. The service first checks the required request fields. It then maps the flat
 * TransactionPortalRequest into a nested TransactionPortalEntity, masking card data in the raw
 * request text. That entity is serialized to JSON, Base64-encoded and posted inside a {"value":
 * ...} wrapper. The reply or error text is pushed from a coroutine into an emitter, whose Single
 * is handed back to the caller.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.TransactionPortalService
import com.bradelor.microapps.corefunctionality.core.domain.TransactionPortalRequest
import com.bradelor.microapps.corefunctionality.core.domain.TransactionPortalResponse
import com.bradelor.microapps.corefunctionality.model.ExternalInvocationResponse
import com.bradelor.microapps.corefunctionality.model.LocalErrorInfo
import com.bradelor.microapps.corefunctionality.model.TransactionPortalEntity
import com.bradelor.microapps.corefunctionality.model.TransactionPortalResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.util.InternalAPI
import io.ktor.util.encodeBase64
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Implements TransactionPortalService using an injected ktor HttpClient and the URL settings held
 * in urlCoreConfiguration.
 */
class KeyDokTransactionPortalService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
): TransactionPortalService {
    /**
     * The URL settings are read once, at construction, so later changes to urlCoreConfiguration
     * are not seen by this instance.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdTrackTransactionUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    /**
     * Sent on every call as the x-api-key header, next to the caller's bearer token.
     */
    internal val apiKey: String = urlConfiguration.apiKey

	/**
	 * Validates the request, builds and encodes the body, then starts the POST asynchronously; the
	 * returned Single carries either the raw response text or an error whose message is JSON text.
	 */
	@InternalAPI
    override fun transactionsPortal(transactionPortalRequest: TransactionPortalRequest, token:String):
			Single<TransactionPortalResponse> {
		// This is true when the request is invalid: any of trackTxId, msisdn, claroId or step
		// being null or empty sets it, for example step = "".
		val checkRequiresFields = !(transactionPortalRequest.trackTxId != null &&
				transactionPortalRequest.trackTxId!!.isNotEmpty() &&
				transactionPortalRequest.msisdn != null &&
				transactionPortalRequest.msisdn!!.isNotEmpty() &&
				transactionPortalRequest.claroId != null &&
				transactionPortalRequest.claroId!!.isNotEmpty() &&
				transactionPortalRequest.step != null &&
				transactionPortalRequest.step!!.isNotEmpty())
		if (checkRequiresFields){
			val exception = Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
			// An invalid request fails right away with a fixed JSON error message whose
			// responseCode is -1, and no HTTP call is made.
			return Single(exception)
		}
        // Plain concatenation with no separator, so baseUrl must end with a slash: a base of
        // ".../v1/" yields ".../v1/track".
        val urlToCall = "${baseUrl}track"

		// LocalErrorInfo is built only when at least one of the seven localError fields is
		// non-null; otherwise the entity's localErrorInfo stays null.
		val localInfo = if(transactionPortalRequest.localErrorMessage != null ||
			transactionPortalRequest.localErrorClassException != null ||
			transactionPortalRequest.localErrorDescription != null ||
			transactionPortalRequest.localErrorCause != null ||
			transactionPortalRequest.localErrorCodeErrorCP != null ||
			transactionPortalRequest.localErrorService != null ||
			transactionPortalRequest.localErrorOperation != null
		){
			LocalErrorInfo(
				message = transactionPortalRequest.localErrorMessage,
				classException = transactionPortalRequest.localErrorClassException,
				description = transactionPortalRequest.localErrorDescription,
				cause = transactionPortalRequest.localErrorCause,
				codeErrorCP = transactionPortalRequest.localErrorCodeErrorCP,
				service = transactionPortalRequest.localErrorService,
				operation = transactionPortalRequest.localErrorOperation
			)
		}else{null}

		val bodyRequest = TransactionPortalEntity(
			transactionPortalRequest.trackTxId,
			transactionPortalRequest.msisdn,
			transactionPortalRequest.claroId,
			transactionPortalRequest.operationType, //opcional
			transactionPortalRequest.date,
			transactionPortalRequest.step,
			transactionPortalRequest.amount, //opcional
			transactionPortalRequest.commissionAmount, //opcional
			transactionPortalRequest.executionSuccess, //opcional
			transactionPortalRequest.associate, //opcional
			transactionPortalRequest.target, //opcional
			transactionPortalRequest.targetType, //opcional
			transactionPortalRequest.methodPayment, //opcional
			transactionPortalRequest.latitude, //opcional
			transactionPortalRequest.longitude, //opcional
			transactionPortalRequest.bundleVersion,
			transactionPortalRequest.serviceId, //opcional
			transactionPortalRequest.merchantId, //opcional
			transactionPortalRequest.serviceName, //opcional
			transactionPortalRequest.storeID, //opcional
			transactionPortalRequest.executionTime,
			transactionPortalRequest.ip,
			transactionPortalRequest.userAgent,
			transactionPortalRequest.channel,
			transactionPortalRequest.alphanumericReference, //opcional
			transactionPortalRequest.numericReference, //opcional
			transactionPortalRequest.transactionid, //opcional
			transactionPortalRequest.platformType, //opcional
			transactionPortalRequest.productId, //opcional
			transactionPortalRequest.paymentType, //opcional
			transactionPortalRequest.authorizationId, //opcional
			transactionPortalRequest.transferAuthorizationIdCancel, //opcional
			transactionPortalRequest.auditNumber, //opcional
			transactionPortalRequest.cardNumberLastDigits, //opcional
			transactionPortalRequest.chargeStatus, //opcional
			transactionPortalRequest.cancelStatus, //opcional
			transactionPortalRequest.businessRuleSuccess, //opcional
			transactionPortalRequest.businessRuleDescription, //opcional
			ExternalInvocationResponse(
				httpCode = transactionPortalRequest.httpCode,
				cpCode = transactionPortalRequest.cpCode,
				message = transactionPortalRequest.message,
				description = transactionPortalRequest.description,
				executionTime = transactionPortalRequest.externalInvocationExecutionTime,
				provider = transactionPortalRequest.provider,
				service = transactionPortalRequest.service,
				operation = transactionPortalRequest.operation,
				executionSuccess = transactionPortalRequest.externalInvocationExecutionSuccess,
				originatorTransactionId = transactionPortalRequest.originatorTransactionId,
				responseTransactionId = transactionPortalRequest.responseTransactionId,
				url = transactionPortalRequest.url,
				// mask card data in the raw request
				request = transactionPortalRequest.rawRequest?.run {
					// Replaces a quoted 3- or 4-digit value, so "cvv": "123" becomes "cvv":"****";
					// the optional space after the colon is dropped in the replacement.
					this.replace("\"cvv\":( )?\"[0-9]{3,4}\"".toRegex(), "\"cvv\":\"****\"")
						.replace("\"expirationDate\":( )?\"[0-9]{3,4}\"".toRegex(), "\"expirationDate\":\"****\"")
				},
				response = transactionPortalRequest.rawResponse
			),
			localErrorInfo = localInfo
		)

		// encodeDefaults = true writes properties that still hold their default values instead of
		// omitting them, so the server receives every field of the entity.
		val base64Encrypt = Json{ encodeDefaults = true}.encodeToString(TransactionPortalEntity.serializer(), bodyRequest).encodeBase64()
		// The Base64 alphabet contains no quotes or backslashes, so the encoded text can be placed
		// in the JSON string without escaping.
		val jsonReq = "{\"value\":\"$base64Encrypt\"}"

		val subject = ColdEmitter<TransactionPortalResponse> {}
		// The POST runs in GlobalScope, so it is not tied to the caller's lifecycle; results reach
		// the caller only through subject.
		GlobalScope.launch(applicationDispatcher) {
            try {
				// Requesting a String returns the response body text as it was received.
				val obtainResponseText = client.post<String>{
                    url(urlToCall)
                    this.header("Authorization", "Bearer $token")
                    this.header("x-api-key", apiKey)
                    body = TextContent(jsonReq, ContentType.Application.Json)
                }

                // The body is not parsed here; the raw text is wrapped as is in
                // TransactionPortalResponseChild.
                subject.next(TransactionPortalResponseChild( response = obtainResponseText.toString() ))

            } catch (exception: ResponseException) {
                // A ResponseException carries the server's response, so its body is read (UTF-8
                // when no charset is given) and becomes the error message the caller sees.
                val obtainedError = exception.response.readText(fallbackCharset =  Charset.forName("UTF-8"))
                subject.emitError(Throwable(obtainedError))
            } catch (exception: Throwable) {
                // Any other failure, such as a network error, is replaced by a fixed JSON error
                // with responseCode -1, and the original exception is not passed on.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }

		// The Single is returned before the coroutine finishes; its value or error arrives once
		// next or emitError is called above.
		return subject.toSingle()
    }
}
