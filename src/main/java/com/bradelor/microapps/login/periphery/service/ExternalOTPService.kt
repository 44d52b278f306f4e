/*
 * Generates and validates one-time passwords by exchanging JSON messages over the Bus and
 * returning each decoded reply through a Single. Each call first drops the first three characters
 * of the phone number and builds the request body. It then registers a handler on a response topic
 * and only afterwards publishes to the request topic, so the handler is already in place when the
 * reply comes. The subscription id captured from Bus.subscribe is shared with that handler, which
 * unsubscribes after handling one reply. Generation adds a second round trip to getAppSync and
 * forwards the OTP reply only when bank "002" is listed.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.login.core.boundary.enter.OTPService
import com.bradelor.microapps.login.core.domain.GenerateOTPTData
import com.bradelor.microapps.login.core.domain.GenerateOTPTResponse
import com.bradelor.microapps.login.core.domain.ValidateOTPTData
import com.bradelor.microapps.login.core.domain.ValidateOTPTResponse
import com.bradelor.microapps.login.model.Data
import com.bradelor.microapps.login.model.GenerateOTPTDataChild
import com.bradelor.microapps.login.model.GenerateOTPTResponseChild
import com.bradelor.microapps.login.model.GetAppSyncDataChild
import com.bradelor.microapps.login.model.ResponseStatus
import com.bradelor.microapps.login.model.ValidateOTPTResponseChild
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.AllObserver
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import kotlin.random.Random

class ExternalOTPService: OTPService {
    /**
     * Wraps the bare phone number in a GenerateOTPTDataChild and delegates to the overload below,
     * so both entry points take the same Bus path.
     */
    override fun sendOTPRequest(phoneNumber: String): Single<GenerateOTPTResponse> {
        val generateOTPTData = GenerateOTPTDataChild(phoneNumber)
        return sendOTPRequest(generateOTPTData)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun sendOTPRequest(generateOTPTData: GenerateOTPTData): Single<GenerateOTPTResponse> {
        // A null mdn throws here, before any Single is built. substring(3) keeps everything after
        // the third character, e.g. "+525512345678" becomes "5512345678", and throws for inputs
        // shorter than three characters.
        val mdn = generateOTPTData.mdn!!.substring(3)
        // Produces a body such as {"mdn":"5512345678"}.
        val bodyRM = JsonObject(mapOf("mdn" to JsonPrimitive(mdn))).toString()
        // Uses the fixed id "1", whereas validateOTP draws a random id from getUUID.
        val requestMessage = RequestMessage(
            id = "1",
            parameters = bodyRM
        )

        return Single<GenerateOTPTResponse> { se ->
            var subscriptionId: String? = null
            Bus.subscribe(
                topic = "GENERAR_OTP_T_RESPONSE",
                function = {
                    try {
                        // A reply without parameters is turned into a Throwable so the catch block
                        // below terminates the Single and removes the subscription.
                        if (it.parameters == null) throw Throwable("Ocurrió un error interno")
                        val payload = it.parameters!!
                        // A reply that cannot be decoded does not fail the Single. It becomes a
                        // fallback response with code "1", which goes to the else branch and is
                        // emitted as an ordinary value.
                        val dataChild = try {
                            // ignoreUnknownKeys lets the reply carry fields the model lacks, and
                            // isLenient accepts relaxed JSON syntax. A new Json instance is built
                            // for every message.
                            Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                                useArrayPolymorphism = true
                            }.decodeFromString(serializer<GenerateOTPTResponseChild>(), payload)
                        } catch (e: Exception) {
                            GenerateOTPTResponseChild("1", "Ocurrió un error interno", false, "")
                        }

                        // Only a successful code ("0") for a non-Zaldedex number goes through the
                        // extra getAppSync availability check; any other response, including the
                        // parse fallback with code "1", is emitted straight away at the else
                        // branch.
                        if (dataChild.responseCode == "0" && !dataChild.isZaldedex) {
                            // The getAppSync request body is a fixed JSON string and does not
                            // depend on the caller's data.
                            val requestMessageAppSync = RequestMessage(
                                id = "1",
                                parameters = """{"bundleID":"com.globalhitss.claro.pay","countryId":"MX","bankId":""}"""
                            )
                            // Both a result with isSuccess false and a terminal event from
                            // getAppSync end the Single with the same "Servicio Banamex apagado"
                            // error.
                            Bus.publishAsync("getAppSync", requestMessageAppSync)!!.subscribe(NextTerminalObserver(
                                onNext = { res ->
                                    if (res.isSuccess) {
                                        val result = res.result!!
                                        val data = try {
                                            Json {
                                                ignoreUnknownKeys = true
                                                isLenient = true
                                                useArrayPolymorphism = true
                                            }.decodeFromString(serializer<GetAppSyncDataChild>(), result)
                                        } catch (e: Exception) {
                                            // The fallback has an empty bank list, so a getAppSync
                                            // result that cannot be decoded fails the bank check
                                            // below and terminates the Single.
                                            GetAppSyncDataChild(
                                                emptyList(),
                                                Data(emptyList()),
                                                ResponseStatus("","")
                                            )
                                        }

                                        // The OTP response is only forwarded while bank "002" is listed as available
                                        if (data.banks.isNotEmpty() && data.banks.any { it.idBank == "002" }) {
                                            se.next(dataChild)
                                        } else {
                                            se.terminate(Throwable("Servicio Banamex apagado"))
                                        }
                                    } else if (!res.isSuccess) {
                                        se.terminate(Throwable("Servicio Banamex apagado"))
                                  }
                                },
                                onTerminate = {
                                    se.terminate(Throwable("Servicio Banamex apagado"))
                                }
                            ))
                        } else {
                            se.next(dataChild)
                        }
                        // This runs as soon as the getAppSync request has been started, not after
                        // it answers, so later replies on GENERAR_OTP_T_RESPONSE are not handled.
                        Bus.unsubscribe(subscriptionId!!).subscribe(AllObserver({}, {}, {}))
                        // The handler's return value acknowledges the response message on the Bus
                        // with "OK" under the same id.
                        Single<ResponseMessage>(ResponseMessage(it.id, "OK"))
                    } catch (e: Throwable) {
                        // The error is printed, passed to the Single as its terminal event, and
                        // returned in the acknowledgement after the subscription is removed.
                        println(e.toString())
                        se.terminate(e)
                        Bus.unsubscribe(subscriptionId!!).subscribe(AllObserver({}, {}, {}))
                        Single<ResponseMessage>(ResponseMessage(it.id, null, e))
                    }
                }
            ).subscribe(
                NextObserver(
                    onNext = {
                        subscriptionId = it.id
                    }
                )
            )

            // Publishing comes after the subscribe call. Both onNext and onTerminate call complete
            // on the request message, so it is completed whether publishing succeeds or fails.
            Bus.publishAsync(
                topic = "GENERAR_OTP_T",
                message = requestMessage
            )!!.subscribe(
                NextTerminalObserver(
                    onNext = {
                        requestMessage.complete()
                    },
                    onTerminate = {
                        requestMessage.complete()
                    }
                )
            )
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun validateOTP(validateOTPTData: ValidateOTPTData): Single<ValidateOTPTResponse> {
        // Applies the same trimming as sendOTPRequest, with the same failure on a null or short
        // mdn.
        val mdn = validateOTPTData.mdn!!.substring(3)
        // The otp is converted with toString and sent as a JSON string, e.g.
        // {"mdn":"5512345678","otp":"123456"}.
        val bodyRM = JsonObject(
            mapOf(
                "mdn" to JsonPrimitive(mdn),
                "otp" to JsonPrimitive(validateOTPTData.otp.toString())
            )
        ).toString()
        val requestMessage = RequestMessage(
            id = getUUID(),
            parameters = bodyRM
        )

        return Single<ValidateOTPTResponse> { se ->
            var subscriptionId: String? = null
            // Follows the same subscribe, publish and one-shot unsubscribe pattern as
            // sendOTPRequest, without any second availability check.
            Bus.subscribe(
                topic = "VALIDAR_OTP_T_RESPONSE",
                function = {
                    try {
                        if (it.parameters == null) throw Throwable("Ocurrió un error interno")
                        val payload = it.parameters!!
                        val dataChild = try {
                            Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                                useArrayPolymorphism = true
                            }.decodeFromString(serializer<ValidateOTPTResponseChild>(), payload)
                        } catch (e: Exception) {
                            // The fallback has an empty response code and is emitted through next,
                            // so an undecodable reply reaches the caller as a value rather than an
                            // error.
                            ValidateOTPTResponseChild("", "Ocurrió un error interno", false)
                        }
                        // Unlike generation, any decoded reply is forwarded directly, whatever its
                        // response code.
                        se.next(dataChild)
                        Bus.unsubscribe(subscriptionId!!).subscribe(AllObserver({}, {}, {}))
                        Single<ResponseMessage>(ResponseMessage(it.id, "OK"))
                    } catch (e: Throwable) {
                        se.terminate(e)
                        Bus.unsubscribe(subscriptionId!!).subscribe(AllObserver({}, {}, {}))
                        Single<ResponseMessage>(ResponseMessage(it.id, null, e))
                    }
                }
            ).subscribe(
                NextObserver(
                    onNext = {
                        subscriptionId = it.id
                    }
                )
            )

            Bus.publishAsync(
                topic = "VALIDAR_OTP_T",
                message = requestMessage
            )!!.subscribe(
                NextTerminalObserver(
                    onNext = {
                        requestMessage.complete()
                    },
                    onTerminate = {
                        requestMessage.complete()
                    }
                )
            )
        }
    }

    /**
     * Returns a random signed Long as a decimal string, which may be negative, e.g.
     * "-7301829374650192837".
     */
    private fun getUUID(): String = Random.nextLong().toString()
}
