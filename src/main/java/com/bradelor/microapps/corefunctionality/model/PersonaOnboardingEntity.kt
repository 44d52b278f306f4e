package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

/**
 * The person part (persona) of the onboarding data sent to credit/saveOnBoardingData.
 * Fields default to null, like the entity that carries it.
 */
@Serializable
data class PersonaOnboardingEntity(
    var apellidoMaterno: String? = null,
    var apellidoPaterno: String? = null,
    var curp: String? = null,
    var cveEstadoCivil: String? = null,
    var cveNacionalidad: String? = null,
    var cvePaisEstadoNacimiento: String? = null,
    var cvePersonalidadFisica: Int? = null,
    var cveSexo: String? = null,
    var estadoCivil: String? = null,
    var fechaActaConstitutiva: String? = null,
    var fechaNacimiento: String? = null,
    var fiel: String? = null,
    var lugarNacimiento: String? = null,
    var nacionalidad: String? = null,
    var nombreDos: String? = null,
    var nombreUno: String? = null,
    var nss: String? = null,
    var paisEstadoNacimiento: String? = null,
    var personalidadFiscal: String? = null,
    var razonSocial: String? = null,
    var rfc: String? = null,
    var sexo: String? = null,
    var tipoPersona: String? = null
)
