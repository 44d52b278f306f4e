/*
 * Posts a request linking a card customer to an HTTP endpoint and returns the outcome as a Single.
 * The base URL and API key come once from the configuration's claroIdUrl entry. cardCustomer
 * checks the request fields, builds the JSON body by hand with jsonEscape, then launches a
 * coroutine that sends the POST with the caller's bearer token. The reply or a JSON error message
 * reaches the caller through an emitter.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CardCustomerService
import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerResponse
import com.bradelor.microapps.corefunctionality.model.CardCustomerResponseChild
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

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokCardCustomerService(
	val client: HttpClient,
	val urlCoreConfiguration: UrlCoreConfiguration
) : CardCustomerService {

	/**
	 * These are read once when the service is built, and every request reuses them.
	 */
	private val urlConfiguration = urlCoreConfiguration.claroIdUrl
	private val baseUrl = urlConfiguration.baseUrl
	private val apiKey = urlConfiguration.apiKey

	/**
	 * Asociar tarjeta referenciada
	 *
	 * @param cardCustomerData: datos de la tarjeta referenciada
	 * @return CardCustomerResponse
	 */
	override fun cardCustomer(cardCustomerData: CardCustomerRequest, token: String): Single<CardCustomerResponse> {
		// All five fields must be non-null and non-empty; otherwise nothing is sent and the else
		// branch returns a Single that has already failed.
		if (!cardCustomerData.email.isNullOrEmpty() && !cardCustomerData.claroId.isNullOrEmpty() && !cardCustomerData.personId.isNullOrEmpty() && !cardCustomerData.processor.isNullOrEmpty() && !cardCustomerData.customerId.isNullOrEmpty()) {
			val projectUrl = baseUrl + "profile/cardCustomer"
			// jsonEscape keeps a quote inside its string, so a personId of a"b is written as a\"b.
			val customer = "{\"claroId\":\"${jsonEscape(cardCustomerData.claroId)}\",\"personId\":\"${jsonEscape(cardCustomerData.personId)}\"," +
					"\"processor\":\"${jsonEscape(cardCustomerData.processor)}\",\"customerId\":\"${jsonEscape(cardCustomerData.customerId)}\"}"
			val cardCustomerBody =
				"{\"email\":\"${jsonEscape(cardCustomerData.email)}\",\"customer\":${customer}}"
			val response: ColdEmitter<CardCustomerResponse> = ColdEmitter {}
			GlobalScope.launch(ApplicationDispatcher) {
				try {
					// The raw response text is wrapped in CardCustomerResponseChild and emitted as
					// the result.
					response.next(CardCustomerResponseChild(client.post<String>{
						url(projectUrl)
						header("Authorization", "Bearer $token")
						header("x-api-key", apiKey)
						body = TextContent(cardCustomerBody, ContentType.Application.Json)
					}))
				} catch (badResponse: ResponseException) {
					// The server's error body, decoded as UTF-8, becomes the error message.
					val responseBody: String = badResponse.response.readText(Charset.forName("UTF-8"))
					println("BadResponse:$responseBody")
					response.emitError(Throwable(responseBody))
				} catch (e: Throwable) {
					println("Estoy en catch de addEmail:${e}")
					// Any other failure becomes a fixed JSON error with responseCode -1.
					response.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
				}
			}
			// This returns at once, before the POST finishes; the result comes later through the
			// emitter.
			return response.toSingle()
		}else{
			return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
		}

	}

	// Escapes backslashes and quotes so a value cannot break out of its JSON string
	private fun jsonEscape(value: String?): String =
		value.orEmpty().replace("\\", "\\\\").replace("\"", "\\\"")

}
