/*
 * Saves, reads and clears a login token as bus state under the id "tokenActual". Each method
 * builds a RequestMessage and publishes it to a bus topic. getToken reads from
 * "GET_STATE_ENCRYPTED" and returns a chain that decodes the reply in two JSON passes. The write
 * methods publish to "SET_STATE_ENCRYPTED" and block on a CountDownLatch until the first reply or
 * error arrives. The token is stored as a nested string with its double quotes swapped for single
 * quotes, and that swap is undone on read.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.login.core.boundary.enter.EventBusClientService
import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.LoginResponseMessage
import com.bradelor.microapps.login.model.TokenDataChild
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.concurrent.CountDownLatch

/**
 * Has no fields, so each call keeps its request and result in locals.
 */
class KeyDokEventBusClientService : EventBusClientService {
    override fun getToken(): Single<TokenData> {

        val request = RequestMessage(
            typeRequest = "tokenActual",
            user = "",
            data = "{\"idState\":\"tokenActual\"}"
        )
        return try {
            // The !! turns a null from publishAsync into an exception that the catch below
            // rethrows unchanged. Replies without a result are dropped by the filter.
            Bus.publishAsync("GET_STATE_ENCRYPTED", request)!!
                .filter { it.result != null }
                .map { it.result!! }
                .map {
                    // If the reply does not parse, the placeholder built from empty strings is
                    // kept.
                    var t = LoginResponseMessage("", "")
                    if (it != null) {
                        try {

                            t = Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                                useArrayPolymorphism = true
                            }.decodeFromString<LoginResponseMessage>(it)
                        } catch (e: Exception) {

                        }
                    }
                    t
                }.map {
                    // An empty data field, including one left by a failed parse above, fails the
                    // chain with this error. A state of {'a':1} becomes {"a":1}.
                    if (it.data.isEmpty()) throw Throwable("No existe token")
                    // The stored state uses single quotes so it can be nested inside a JSON string
                    it.data.replace('\'', '\"')
                }.map {
                    // A parse failure raises an error, so the Single fails instead of emitting a
                    // blank token.
                    var t = TokenDataChild("", 0, "")
                    if (it != null) {
                        try {
                            // Unknown keys are ignored, so the stored state may carry fields that
                            // TokenDataChild does not declare.
                            t = Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                                useArrayPolymorphism = true
                            }.decodeFromString<TokenDataChild>(it)
                        } catch (e: Exception) {
                            throw e
                        }
                    }
                    t
                }.map {
                    // Widens the decoded child to the TokenData type that the Single promises.
                    it as TokenData
                }.toSingle()
        } catch (originalThrowable: Throwable) {
            // A missing topic is detected by matching text in the throwable's string form. Any
            // other throwable is rethrown as it is.
            if (originalThrowable.toString()
                    .contains("No topic is registered under key: GET_STATE_ENCRYPTED")
            )
                throw Throwable("No fué posible obtener el token")
            else throw originalThrowable
        }
    }

    override fun saveToken(tokenData: TokenData): Boolean {

        // Encodes the token and swaps its double quotes for single quotes, so it fits inside the
        // "state" string without escaping. For example, {"a":1} is stored as "state":"{'a':1}".
        // The cast needs a TokenDataChild, and any other TokenData type throws before the bus is
        // called.
        val strData = "{\"idState\":\"tokenActual\",\"state\":\"${
            Json
                .encodeToString(TokenDataChild.serializer(), tokenData as TokenDataChild)
                .replace('\"', '\'')
        }\"}"

        var isSuccess = false

        val request = RequestMessage(
            typeRequest = "tokenActual",
            user = "",
            data = strData
        )
        try {
            val result = Bus.publishAsync("SET_STATE_ENCRYPTED", request)!!

            // Turns the asynchronous reply into a plain Boolean. Exactly one countDown comes from
            // either onNext or onError.
            val latch = CountDownLatch(1)
            result.subscribe(NextTerminalObserver(
                onNext = {
                    isSuccess = it.isSuccess
                    request.complete()
                    latch.countDown()
                },
                onError = {
                    println("$it")
                    isSuccess = false
                    request.complete()
                    latch.countDown()
                }
            ))
            // Waits with no timeout until one of the callbacks has counted down.
            latch.await()

        } catch (originalThrowable: Throwable) {
            // Completes the request on the failure path too, before the error is rethrown.
            request.complete()
            if (originalThrowable.toString()
                    .contains("No topic is registered under key: SET_STATE_ENCRYPTED")
            )
                throw Throwable("No fué posible almacenar el token")
            else throw originalThrowable
        }
        // The result is read after the bus has answered, so it reflects the reply.
        return isSuccess
    }

    /**
     * Clears the token by writing an empty state under "tokenActual". Unlike saveToken, any reply
     * counts as success, whatever its isSuccess field says.
     */
    override fun removeToken(): Boolean {
        var isSuccess = false
        val strData = "{\"idState\":\"tokenActual\",\"state\":\"\"}"
        val request = RequestMessage(
            typeRequest = "tokenActual",
            user = "",
            data = strData
        )
        return try {
            val result = Bus.publishAsync("SET_STATE_ENCRYPTED", request)!!

            val latch = CountDownLatch(1)
            result.subscribe(NextTerminalObserver(
                onNext = {
                    request.complete()
                    isSuccess = true
                    latch.countDown()
                },
                onError = {
                    request.complete()
                    isSuccess = false
                    latch.countDown()
                }
            ))
            latch.await()

            // As in saveToken, this is the value from the bus reply.
            isSuccess
        } catch (originalThrowable: Throwable) {
            if (originalThrowable.toString()
                    .contains("No topic is registered under key: SET_STATE_ENCRYPTED")
            ) throw Throwable("No fué posible almacenar el token")
            else throw originalThrowable
        }

    }
    /**
     * Writes an empty state under the id "foo" with the same topic and latch pattern as
     * removeToken. A missing topic yields the same "almacenar el token" message.
     */
    override fun initializeRepository(): Boolean{
        var isSuccess = false
        val strData = "{\"idState\":\"foo\",\"state\":\"\"}"
        val request = RequestMessage(
            typeRequest = "foo",
            user = "",
            data = strData
        )
        return try {
            val result = Bus.publishAsync("SET_STATE_ENCRYPTED", request)!!

            val latch = CountDownLatch(1)
            result.subscribe(NextTerminalObserver(
                onNext = {
                    request.complete()
                    isSuccess = true
                    latch.countDown()
                },
                onError = {
                    request.complete()
                    isSuccess = false
                    latch.countDown()
                }
            ))
            latch.await()

            isSuccess
        } catch (originalThrowable: Throwable) {
            if (originalThrowable.toString()
                    .contains("No topic is registered under key: SET_STATE_ENCRYPTED")
            ) throw Throwable("No fué posible almacenar el token")
            else throw originalThrowable
        }
    }
}
