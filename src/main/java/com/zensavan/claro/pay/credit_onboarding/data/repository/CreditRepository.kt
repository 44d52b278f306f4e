/*
 * Sends the collected onboarding data to the SDK delegate and turns its asynchronous string reply
 * into an OnBoardingDataResponse. The request's address and person parts are flattened into the
 * delegate's named parameters. The caller's lambda receives the parsed result, or a
 * default-constructed response when the call fails or the reply cannot be parsed.
 */
package com.zensavan.claro.pay.credit_onboarding.data.repository

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.credit_onboarding.data.model.OnBoardingDataResponse
import com.zensavan.claro.pay.credit_onboarding.domain.OnBoardingDataRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.obderia.sdk.core.Callback

class CreditRepository {
    /**
     * The callback may never fire: a null result skips it. Only an error or an unreadable reply
     * yields an empty response instead.
     */
    fun saveOnBoardingData(onBoardingDataRequest: OnBoardingDataRequest, callback: (OnBoardingDataResponse)-> Unit){
        // Address and person each carry their own birth-state pair, and each pair goes to separate
        // parameters. fiel and rfc are not read from the request but sent as fixed literals.
        // nationality and fiscalStatus are nullable, so orEmpty() keeps null out of the call.
        SDKClaroApiDelegate.saveOnboardingData(
            claroId = onBoardingDataRequest.claroId,
            msisdn = onBoardingDataRequest.msisdn,
            calle = onBoardingDataRequest.address.streetName,
            codigoPostal = onBoardingDataRequest.address.zipCode,
            codigoUbicacion = onBoardingDataRequest.address.locationCode,
            colonia = onBoardingDataRequest.address.neighborhoodName,
            cvePaisEstadoNacimiento = onBoardingDataRequest.address.cveBurningState,
            idPais = onBoardingDataRequest.address.countryId,
            numeroDepartamento = onBoardingDataRequest.address.departmentNumber,
            numeroExterior = onBoardingDataRequest.address.extNumber,
            numeroInterior = onBoardingDataRequest.address.intNumber,
            paisEstadoNacimiento = onBoardingDataRequest.address.burningState,
            fiel = "",
            rfc = "",
            apellidoMaterno = onBoardingDataRequest.person.secondSurname,
            apellidoPaterno = onBoardingDataRequest.person.firstSurname,
            curp = onBoardingDataRequest.person.curp,
            cveEstadoCivil = onBoardingDataRequest.person.cveMaritalStatus,
            cveNacionalidad = onBoardingDataRequest.person.cveNationality,
            personaCvePaisEstadoNacimiento = onBoardingDataRequest.person.cveBurningState,
            cvePersonalidadFisica = onBoardingDataRequest.person.cveFiscalStatus,
            cveSexo = onBoardingDataRequest.person.cveGender,
            pais = onBoardingDataRequest.address.country,
            fechaActaConstitutiva = onBoardingDataRequest.person.constitutiveActDate,
            fechaNacimiento = onBoardingDataRequest.person.burningDate,
            lugarNacimiento = onBoardingDataRequest.person.burningPlace,
            nacionalidad = onBoardingDataRequest.person.nationality.orEmpty(),
            nombreDos = onBoardingDataRequest.person.secondName,
            nombreUno = onBoardingDataRequest.person.name,
            personaPaisEstadoNacimiento = onBoardingDataRequest.person.burningState,
            personalidadFiscal = onBoardingDataRequest.person.fiscalStatus.orEmpty(),
            razonSocial = onBoardingDataRequest.person.businessName,
            sexo = onBoardingDataRequest.person.gender,
            tipoPersona = onBoardingDataRequest.person.typeOfPerson,
            callback = object : Callback<String> {
                // A failure is logged with its throwable and still answered. The default response
                // it gets cannot be told apart by type from an empty successful reply.
                override fun onError(throwable: Throwable) {
                    TLog.d(
                        SDKClaroApiDelegate.TAG,
                        throwable,
                        "saveOnBoardingDataResponse Error: ${throwable.message}"
                    )
                    callback(OnBoardingDataResponse())
                }

                // Malformed JSON is logged and reported as an empty response.
                override fun onResult(result: String) {
                    // The raw reply is logged in full at info level, before parsing decides
                    // whether it is usable.
                    TLog.i(SDKClaroApiDelegate.TAG, "saveOnBoardingDataResponse : $result")

                    result?.let {
                        // Parsing runs inside try so that a bad reply becomes null and does not
                        // escape the SDK callback. Gson's error for malformed text,
                        // JsonSyntaxException, extends JsonParseException and is therefore caught.
                        val gosn = try {
                            Gson().fromJson(
                                it,
                                OnBoardingDataResponse::class.java
                            )
                        } catch (e: JsonParseException) {
                            TLog.d(
                                SDKClaroApiDelegate.TAG,
                                e,
                                "saveOnBoardingDataResponse Error: ${e.message}"
                            )
                            null
                        }
                        // A null from fromJson and a caught parse error both end here, so each
                        // onResult call invokes the lambda exactly once.
                        callback(gosn ?: OnBoardingDataResponse())
                    }
                }
            })
    }
}
