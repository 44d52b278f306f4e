/*
 * Holds onboarding data as a concrete, serializable implementation of SaveOnboardingDataRequest.
 * Each interface property is overridden as a mutable, nullable constructor parameter that defaults
 * to null. Callers can therefore build an empty instance and assign only the values they have. The
 * kotlinx.serialization plugin generates a serializer from the primary constructor, so these
 * properties are exactly what gets encoded or decoded.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataRequest
import kotlinx.serialization.Serializable

/**
 * Because every parameter has a default, decoding accepts input that omits any key and leaves that
 * property null. Whether null properties are written on encode depends on the Json instance's
 * encodeDefaults and explicitNulls settings. The trailing comma after the last parameter is legal
 * Kotlin and changes nothing.
 */
@Serializable
class SaveOnboardingDataRequestChild (
    override var claroId: String? = null,
    override var msisdn: String? = null,
    override var calle: String? = null,
    override var codigoPostal: String? = null,
    override var codigoUbicacion: String? = null,
    override var colonia: String? = null,
    override var cvePaisEstadoNacimiento: String? = null,
    override var cveTipoDomicilio: String? = null,
    override var detalleDomExt1: String? = null,
    override var detalleDomExt2: String? = null,
    override var detalleDomExt3: String? = null,
    override var entreCalle1: String? = null,
    override var entreCalle2: String? = null,
    override var idPais: Int? = null,
    override var numeroDepartamento: String? = null,
    override var numeroExterior: String? = null,
    override var numeroInterior: String? = null,
    override var pais: String? = null,
    override var paisEstadoNacimiento: String? = null,
    override var tipoDomicilio: String? = null,

    override var apellidoMaterno: String? = null,
    override var apellidoPaterno: String? = null,
    override var curp: String? = null,
    override var cveEstadoCivil: String? = null,
    override var cveNacionalidad: String? = null,
    override var personaCvePaisEstadoNacimiento: String? = null,
    override var cvePersonalidadFisica: Int? = null,
    override var cveSexo: String? = null,
    override var estadoCivil: String? = null,
    override var fechaActaConstitutiva: String? = null,
    override var fechaNacimiento: String? = null,
    override var fiel: String? = null,
    override var lugarNacimiento: String? = null,
    override var nacionalidad: String? = null,
    override var nombreDos: String? = null,
    override var nombreUno: String? = null,
    override var nss: String? = null,
    override var personaPaisEstadoNacimiento: String? = null,

    override var personalidadFiscal: String? = null,
    override var razonSocial: String? = null,
    override var rfc: String? = null,
    override var sexo: String? = null,
    override var tipoPersona: String? = null,

) : SaveOnboardingDataRequest
