/*
 * Holds one address as a request body whose properties Gson maps to the Spanish JSON keys in each
 * SerializedName, so renaming a Kotlin property keeps the JSON unchanged but editing a key string
 * changes the wire format.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers pass only known fields; country defaults to "MEXICO",
 * locationCode to "N", countryId to 0, and nullable fields start empty or false, not null.
 */
data class AddressRequest(
    @SerializedName("idPais")
    val countryId: Int = 0,
    @SerializedName("pais")
    val country: String = "MEXICO",
    @SerializedName("cvePaisEstadoNacimiento")
    val cveBurningState: String = "",
    @SerializedName("paisEstadoNacimiento")
    val burningState: String = "",
    @SerializedName("entreCalle1")
    val betweenStreetFirst: String? = "",
    @SerializedName("entreCalle2")
    val betweenStreetSecond: String? = "",
    @SerializedName("calle")
    val streetName: String = "",
    @SerializedName("numeroExterior")
    val extNumber: String = "",
    @SerializedName("numeroInterior")
    val intNumber: String = "",
    @SerializedName("extNumberNotRequired")
    val extNumberNotRequired: Boolean? = false,
    @SerializedName("numeroDepartamento")
    val departmentNumber: String? = "",
    @SerializedName("detalleDomExt1")
    val detailHomeExtFirst: String? = "",
    @SerializedName("detalleDomExt2")
    val detailHomeExtSecond: String? = "",
    @SerializedName("detalleDomExt3")
    val detailHomeExtThird: String? = "",
    @SerializedName("codigoUbicacion")
    val locationCode: String = "N",
    @SerializedName("colonia")
    val neighborhoodName: String = "",
    @SerializedName("codigoPostal")
    val zipCode: String = "",
)
