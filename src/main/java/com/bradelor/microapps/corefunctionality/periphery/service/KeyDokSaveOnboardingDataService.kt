/*
 * Sends a user's onboarding data to a remote credit endpoint and reports the outcome through a
 * Single. saveOnboardingData first rejects requests missing either required identifier, then
 * copies the flat request fields into nested address and person entities. It serializes them to
 * JSON and posts them on a background coroutine. The reply text, or an error built from the
 * failure, is pushed into an emitter whose Single is returned right away, before the HTTP call
 * finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveOnboardingDataService
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataResponse
import com.bradelor.microapps.corefunctionality.model.DomicilioOnboardingEntity
import com.bradelor.microapps.corefunctionality.model.PersonaOnboardingEntity
import com.bradelor.microapps.corefunctionality.model.SaveOnboardingDataEntity
import com.bradelor.microapps.corefunctionality.model.SaveOnboardingDataResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Holds no state between calls apart from the endpoint settings read once at construction, so one
 * instance can serve many requests.
 */
class KeyDokSaveOnboardingDataService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) : SaveOnboardingDataService {

    /**
     * Every value below is taken from this one entry of the core configuration when the service is
     * built; a configuration change later does not reach an existing instance.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdCreditosUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    /**
     * Sent as the x-api-key header on each post.
     */
    internal val apiKey: String = urlConfiguration.apiKey

    override fun saveOnboardingData(saveOnboardingDataRequest: SaveOnboardingDataRequest): Single<SaveOnboardingDataResponse> {
        // isNullOrEmpty treats null and "" alike, so either field missing in either form ends the
        // call here without any network traffic.
        if ((saveOnboardingDataRequest.claroId.isNullOrEmpty()) ||
            (saveOnboardingDataRequest.msisdn.isNullOrEmpty())) {
            // The error message is a fixed JSON body with responseCode -1, the same shape as the
            // catch-all failure below, so callers can parse every failure the same way.
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
        }
        // No separator is added, so baseUrl must end with a slash: a baseUrl of "api/" gives
        // "api/credit/saveOnBoardingData".
        val uri = "${baseUrl}credit/saveOnBoardingData"

        // The request is flat, while the entity nests it into domicilio and persona. Both have a
        // cvePaisEstadoNacimiento and a paisEstadoNacimiento: domicilio gets the unprefixed
        // request fields and persona gets the persona-prefixed ones, so swapping them would send
        // the wrong values without any error.
        val saveOnboardingDataEntity = SaveOnboardingDataEntity(
                claroId = saveOnboardingDataRequest.claroId,
                msisdn = saveOnboardingDataRequest.msisdn,
                domicilio = DomicilioOnboardingEntity(
                        calle = saveOnboardingDataRequest.calle,
                        codigoPostal = saveOnboardingDataRequest.codigoPostal,
                        codigoUbicacion = saveOnboardingDataRequest.codigoUbicacion,
                        colonia = saveOnboardingDataRequest.colonia,
                        cvePaisEstadoNacimiento = saveOnboardingDataRequest.cvePaisEstadoNacimiento,
                        cveTipoDomicilio = saveOnboardingDataRequest.cveTipoDomicilio,
                        detalleDomExt1 = saveOnboardingDataRequest.detalleDomExt1,
                        detalleDomExt2 = saveOnboardingDataRequest.detalleDomExt2,
                        detalleDomExt3 = saveOnboardingDataRequest.detalleDomExt3,
                        entreCalle1 = saveOnboardingDataRequest.entreCalle1,
                        entreCalle2 = saveOnboardingDataRequest.entreCalle2,
                        idPais = saveOnboardingDataRequest.idPais,
                        numeroDepartamento = saveOnboardingDataRequest.numeroDepartamento,
                        numeroExterior = saveOnboardingDataRequest.numeroExterior,
                        numeroInterior = saveOnboardingDataRequest.numeroInterior,
                        pais = saveOnboardingDataRequest.pais,
                        paisEstadoNacimiento = saveOnboardingDataRequest.paisEstadoNacimiento,
                        tipoDomicilio = saveOnboardingDataRequest.tipoDomicilio
                ),
                persona = PersonaOnboardingEntity(
                        apellidoMaterno = saveOnboardingDataRequest.apellidoMaterno,
                        apellidoPaterno = saveOnboardingDataRequest.apellidoPaterno,
                        curp = saveOnboardingDataRequest.curp,
                        cveEstadoCivil = saveOnboardingDataRequest.cveEstadoCivil,
                        cveNacionalidad = saveOnboardingDataRequest.cveNacionalidad,
                        cvePaisEstadoNacimiento = saveOnboardingDataRequest.personaCvePaisEstadoNacimiento,
                        cvePersonalidadFisica = saveOnboardingDataRequest.cvePersonalidadFisica,
                        cveSexo = saveOnboardingDataRequest.cveSexo,
                        estadoCivil = saveOnboardingDataRequest.estadoCivil,
                        fechaActaConstitutiva = saveOnboardingDataRequest.fechaActaConstitutiva,
                        fechaNacimiento = saveOnboardingDataRequest.fechaNacimiento,
                        fiel = saveOnboardingDataRequest.fiel,
                        lugarNacimiento = saveOnboardingDataRequest.lugarNacimiento,
                        nacionalidad = saveOnboardingDataRequest.nacionalidad,
                        nombreDos = saveOnboardingDataRequest.nombreDos,
                        nombreUno = saveOnboardingDataRequest.nombreUno,
                        nss = saveOnboardingDataRequest.nss,
                        paisEstadoNacimiento = saveOnboardingDataRequest.personaPaisEstadoNacimiento,
                        personalidadFiscal = saveOnboardingDataRequest.personalidadFiscal,
                        razonSocial = saveOnboardingDataRequest.razonSocial,
                        rfc = saveOnboardingDataRequest.rfc,
                        sexo = saveOnboardingDataRequest.sexo,
                        tipoPersona = saveOnboardingDataRequest.tipoPersona
                )
        )
        // Encoding happens on the caller's thread, so a serialization failure throws from this
        // method rather than reaching the returned Single.
        val saveOnboardingDataEntityJson = Json.encodeToString(SaveOnboardingDataEntity.serializer(), saveOnboardingDataEntity)

        val subject = ColdEmitter<SaveOnboardingDataResponse> {}
        // launch returns at once, so the request runs after this method has already returned the
        // Single.
        GlobalScope.launch(applicationDispatcher) {
            try {
                // The body is posted as text already encoded above, with its content type set to
                // JSON explicitly.
                val responseString: String = client.post(uri){
                    header("x-api-key", apiKey)
                    body = TextContent(saveOnboardingDataEntityJson, contentType = ContentType.Application.Json)
                }
                // The raw reply text is wrapped unparsed; any interpretation is left to
                // SaveOnboardingDataResponseChild.
                subject.next(SaveOnboardingDataResponseChild(responseString))
            } catch (e: ResponseException) {
                // Ktor raises ResponseException for non-success statuses when response validation
                // is on. The server's own error body is read as UTF-8 and passed on, so callers
                // see the server's message rather than a generic one.
                val bodyAsText: String = e.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$bodyAsText")
                subject.emitError(Throwable(bodyAsText))
            } catch (e: Throwable) {
                println("Estoy en catch de saveOnboardingData:$e")
                // Any other failure, such as a network error or a failure while reading the error
                // body above, is replaced by a fixed JSON error with responseCode -1, and the
                // original exception is only printed.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
            }
        }
        // The caller gets this Single immediately; it later holds either the wrapped reply or one
        // of the errors emitted above.
        return subject.toSingle()
    }
}
