package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

/**
 * The address part (domicilio) of the onboarding data sent to credit/saveOnBoardingData.
 * Fields default to null, like the entity that carries it.
 */
@Serializable
data class DomicilioOnboardingEntity(
    var calle: String? = null,
    var codigoPostal: String? = null,
    var codigoUbicacion: String? = null,
    var colonia: String? = null,
    var cvePaisEstadoNacimiento: String? = null,
    var cveTipoDomicilio: String? = null,
    var detalleDomExt1: String? = null,
    var detalleDomExt2: String? = null,
    var detalleDomExt3: String? = null,
    var entreCalle1: String? = null,
    var entreCalle2: String? = null,
    var idPais: Int? = null,
    var numeroDepartamento: String? = null,
    var numeroExterior: String? = null,
    var numeroInterior: String? = null,
    var pais: String? = null,
    var paisEstadoNacimiento: String? = null,
    var tipoDomicilio: String? = null
)
