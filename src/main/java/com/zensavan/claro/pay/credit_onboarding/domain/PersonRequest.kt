package com.zensavan.claro.pay.credit_onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * The first surname is the paternal one: firstSurname is sent as apellidoPaterno and
 * secondSurname as apellidoMaterno. Only the SerializedName value decides the JSON key. Most
 * fields default to empty strings, but a few carry fixed values: cvePersonalidadFisica 3,
 * nacionalidad MEXICANA, personalidadFiscal RESIDENTE EN MEXICO, sexo Mujer and tipoPersona FIS.
 * These are sent whenever the caller leaves them out.
 */
data class PersonRequest(
    @SerializedName("apellidoPaterno")
    val firstSurname: String = "",
    @SerializedName("apellidoMaterno")
    val secondSurname: String = "",
    @SerializedName("curp")
    val curp: String = "",
    @SerializedName("cveEstadoCivil")
    val cveMaritalStatus: String? = "",
    @SerializedName("cveNacionalidad")
    val cveNationality: String? = "",
    @SerializedName("cvePaisEstadoNacimiento")
    val cveBurningState: String = "",
    @SerializedName("cvePersonalidadFisica")
    val cveFiscalStatus: Int = 3,
    @SerializedName("cveSexo")
    val cveGender: String = "",
    @SerializedName("estadoCivil")
    val maritalStatus: String? = "",
    @SerializedName("fechaActaConstitutiva")
    val constitutiveActDate: String? = "",
    @SerializedName("fechaNacimiento")
    val burningDate: String = "",
    @SerializedName("fiel")
    val fiel: String? = "",
    @SerializedName("lugarNacimiento")
    val burningPlace: String = "",
    @SerializedName("nacionalidad")
    val nationality: String? = "MEXICANA",
    @SerializedName("nombreDos")
    val secondName: String? = "",
    @SerializedName("nombreUno")
    val name: String = "",
    @SerializedName("nss")
    val nss: String? = "",
    @SerializedName("paisEstadoNacimiento")
    val burningState: String = "",
    @SerializedName("personalidadFiscal")
    val fiscalStatus: String? = "RESIDENTE EN MEXICO",
    @SerializedName("razonSocial")
    val businessName: String? = "",
    @SerializedName("rfc")
    val rfc: String? = "",
    @SerializedName("sexo")
    val gender: String = "Mujer",
    @SerializedName("tipoPersona")
    val typeOfPerson: String = "FIS"
)
