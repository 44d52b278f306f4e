/*
 * Declares the onboarding data contract as mutable, nullable properties in two groups: address
 * fields first, then, after a blank line, fields describing the person.
 */
package com.bradelor.microapps.corefunctionality.core.domain

/**
 * idPais and cvePersonalidadFisica are the only Int properties and every other one is a String;
 * several values appear both cve-prefixed and plain, such as cveSexo and sexo, and nothing here
 * keeps each pair in step.
 */
interface SaveOnboardingDataRequest {
    /**
     * Like every property below, msisdn is nullable and mutable, so an implementation may start
     * empty and be filled field by field.
     */
    var msisdn: String?
    var claroId: String?
    var calle: String?
    var numeroExterior: String?
    var numeroInterior: String?
    var entreCalle1: String?
    var entreCalle2: String?
    var colonia: String?
    var codigoPostal: String?
    var tipoDomicilio: String?
    var detalleDomExt1: String?
    var detalleDomExt2: String?
    var detalleDomExt3: String?
    var numeroDepartamento: String?
    var cveTipoDomicilio: String?
    var codigoUbicacion: String?

    var rfc: String?
    var curp: String?
    var fiel: String?
    var idPais: Int?
    var razonSocial: String?
    var fechaActaConstitutiva: String?
    var tipoPersona: String?
    var pais: String?
    var apellidoMaterno: String?
    var apellidoPaterno: String?
    var nombreUno: String?
    var nombreDos: String?
    var fechaNacimiento: String?
    var cveSexo: String?
    var sexo: String?
    var cvePaisEstadoNacimiento: String?
    var personaCvePaisEstadoNacimiento: String?
    var paisEstadoNacimiento: String?
    var personaPaisEstadoNacimiento: String?
    var lugarNacimiento: String?
    var nss: String?
    var cveNacionalidad: String?
    var nacionalidad: String?
    var estadoCivil: String?
    var cveEstadoCivil: String?
    var cvePersonalidadFisica: Int?
    var personalidadFiscal: String?


}
