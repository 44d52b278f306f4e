/*
 * Holds one flat record of identity, address and personal fields, each of them nullable, mutable
 * and null by default, which kotlinx.serialization can encode and decode.
 */
package com.bradelor.microapps.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the generated serializer treats every key as optional and
 * leaves a missing field null, and an empty instance can be built and then filled through the var
 * setters. idPais and cvePersonalidadFisica are the only Int? properties, while all others are
 * String?. The generated equals, hashCode and copy cover every property.
 */
@Serializable
data class SaveOnboardingDataEntity(
    var claroId: String? = null,
    var msisdn: String? = null,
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
    var tipoDomicilio: String? = null,
    var apellidoMaterno: String? = null,
    var apellidoPaterno: String? = null,
    var curp: String? = null,
    var cveEstadoCivil: String? = null,
    var cveNacionalidad: String? = null,
    var personaCvePaisEstadoNacimiento: String? = null,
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
    var personaPaisEstadoNacimiento: String? = null,
    var personalidadFiscal: String? = null,
    var razonSocial: String? = null,
    var rfc: String? = null,
    var sexo: String? = null,
    var tipoPersona: String? = null,
)
