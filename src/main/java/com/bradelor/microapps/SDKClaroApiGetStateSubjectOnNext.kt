package com.bradelor.microapps

import com.bradelor.microapps.appmanagement.adapter.State
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json

internal class SDKClaroApiGetStateSubjectOnNext(
    topicGetState: Ref.ObjectRef<String>,
    se: SingleEmitter<String>,
    requestMessage: RequestMessage
) :
    Function1<ResponseMessage, Unit> {

    private val topicGetState: Ref.ObjectRef<String> = topicGetState
    private val se: SingleEmitter<String> = se
    private val requestMessage: RequestMessage = requestMessage

    /**
     * Whatever arrives, this always emits next and never terminates, even when the reply is not a
     * success.
     */
    override fun invoke(it: ResponseMessage) {
        println("respuesta " + this.topicGetState.element + ":" + it)
        val result: String? = it.result
        // A null result or any decode failure both fall back to State("", ""), so the caller
        // receives the data field of that fallback instead of an error.
        val stateResponse: State = try {
            // The format is built anew on each reply. Unknown keys are ignored and lenient parsing
            // is on, so extra or loosely quoted fields still decode.
            val decodeFormat = Json {
                ignoreUnknownKeys = true // Ignora claves desconocidas
                isLenient = true // Permite un análisis más flexible
                useArrayPolymorphism = false // Desactiva el polimorfismo en listas
                allowStructuredMapKeys = false // Desactiva claves de mapa estructuradas
                coerceInputValues = false // No modifica valores entrantes
                allowSpecialFloatingPointValues = false // No permite valores especiales de punto flotante
                encodeDefaults = true // Codifica también valores predeterminados
            }
            result?.let { decodeFormat.decodeFromString<State>(it) } ?: State("", "")
        } catch (e: Exception) {
            State("", "")
        }

        this.se.next(stateResponse.data)
        this.requestMessage.complete()
    }
}
