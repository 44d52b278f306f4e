/*
 * Posts a JSON body with bearer auth to the given URI and decodes the reply. The outcome goes to a
 * cold emitter, not a return value. The success flag becomes ValidateNIPDataResponseChild(true or
 * false), and failures become emitter errors.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.ValidNipLocalResponse
import com.bradelor.microapps.login.model.ValidateNIPDataResponseChild
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

import kotlin.text.Charsets

internal suspend fun KeyDokAuthenticateService.validateNipRequest(
	uri: String,
	json: String,
	tokenData: TokenData,
	subject: ColdEmitter<ValidateNIPDataResponseChild>
) {

	try {

		val builder = HttpRequestBuilder()
		// The placeholder URL and empty body are replaced just below by the real uri and JSON
		// body.
		builder.url("http", "localhost", 0, "/")
		builder.method = HttpMethod.Post
		builder.body = EmptyContent
		builder.url(uri)
		builder.body = TextContent(json, contentType = ContentType.Application.Json)
		builder.header("Authorization", "Bearer ${tokenData.accessToken}")

		// The x-api-key header is sent only when a key is configured; a null or empty key skips
		// it.
		if (keydokApiConf.apiKey.isNullOrEmpty().not()) {
			builder.header("x-api-key", keydokApiConf.apiKey)
		}


		val req = HttpStatement(builder, client)

		val response =
			req.receive<ValidNipLocalResponse>()

		if (response.success) {
			subject.next(ValidateNIPDataResponseChild(true))
		} else {
			subject.next(ValidateNIPDataResponseChild(false))
		}



	} catch (fail: ResponseException) {
		val rawMessage = fail.response.readText(Charsets.UTF_8)

		// An HTML error body can't be parsed as a message, so a generic no-connection error is
		// emitted instead.
		if (rawMessage.contains("html>")) {
			subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
			return
		}


		// Other error bodies are reduced by processResponseMessage, then mapped to a readable
		// cause.
		val msg = processResponseMessage(rawMessage)
		val parsedMessage = LoginBadResponseManager.getCause(msg)

		subject.emitError(Throwable(parsedMessage))
	} catch (e: Throwable) {
		// DNS failures are spotted by matching the exception text; any other failure is emitted
		// unchanged.
		val errorMessage = e.toString().contains("java.net.UnknownHostException: Unable to resolve host")
		if (errorMessage) {
			subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
		} else {
			subject.emitError(e)
		}
	}
}
