/*
 * Holds a customer registration request body as flat string fields that Gson writes to JSON, each
 * under the key in its SerializedName annotation rather than the property name. Every field has a
 * default, so an instance can be built empty and filled in later through its mutable properties.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only bankId, accessMethod, carrier and storeReference start non-empty and are sent as given
 * unless overwritten; all others default to empty strings. receptionMSISDN and msisdnReception
 * have distinct keys, so both appear in the JSON, while latitud and longitud serialize as latitude
 * and longitude.
 */
data class RegisterCostumerRequest(
    @SerializedName("systemDate") var systemDate: String = "",
    @SerializedName("bankId") var bankId: String = "036",
    @SerializedName("accessMethod") var accessMethod: String = "130",
    @SerializedName("name") var name: String = "",
    @SerializedName("secondName") var secondName: String = "",
    @SerializedName("firstLastName") var firstLastName: String = "",
    @SerializedName("secondLastName") var secondLastName: String = "",
    @SerializedName("addressStreet") var addressStreet: String = "",
    @SerializedName("addressBuildingInternal") var addressBuildingInternal: String = "",
    @SerializedName("addressBuildingExternal") var addressBuildingExternal: String = "",
    @SerializedName("addressAppartment") var addressAppartment: String = "",
    @SerializedName("addressNeighbourhood") var addressNeighbourhood: String = "",
    @SerializedName("addressLocation") var addressLocation: String = "",
    @SerializedName("addressState") var addressState: String = "",
    @SerializedName("postalCode") var postalCode: String = "",
    @SerializedName("dateOfBirth") var dateOfBirth: String = "",
    @SerializedName("birthState") var birthState: String = "",
    @SerializedName("msisdn") var msisdn: String = "",
    @SerializedName("emailId") var emailId: String = "",
    @SerializedName("gender") var gender: String = "",
    @SerializedName("rfc") var rfc: String = "",
    @SerializedName("curp") var curp: String = "",
    @SerializedName("idType") var idType: String = "",
    @SerializedName("idNumber") var idNumber: String = "",
    @SerializedName("receptionMSISDN") var receptionMSISDN: String = "",
    @SerializedName("msisdnReception") var msisdnReception: String = "",
    @SerializedName("carrier") var carrier: String = "0004",
    @SerializedName("storeReference") var storeReference: String = "AppCalriFen",
    @SerializedName("latitude") var latitud: String = "",
    @SerializedName("longitude") var longitud: String = ""
)
