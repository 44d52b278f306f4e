/*
 * Holds one associate profile parsed from a JSON response with Gson. Each property is filled from
 * the key named in its @SerializedName, so Kotlin names may differ from the wire keys. Four
 * identifiers are mutable and non-null, while the address, location and business fields are
 * read-only and nullable.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys, not property names, so associatenumber and groupoperations still read
 * associateNumber and groupOperations, and loclat, loclng and locfixed fill locLat, locLng and
 * locFixed. associateNumber needs a whole-number JSON value to parse into Int.
 */
data class AssociateProfileResponse (
    @SerializedName("code")
    var code : Int,
    @SerializedName("id")
    var id : String,
    @SerializedName("associateLid")
    var associateLid : String,
    @SerializedName("claroId")
    var claroId : String,



    @SerializedName("personLid")
    val personLid: String?,
    @SerializedName("associateDataComplete")
    val associateDataComplete:Boolean,
    @SerializedName("associateName")
    val associateName: String?,
    @SerializedName("associateNumber")
    val associatenumber: Int?,
    @SerializedName("groupOperations")
    val groupoperations: String?,
    @SerializedName("operations")
    val operations: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("externalNumber")
    val externalNumber: String?,
    @SerializedName("internalNumber")
    val internalNumber: String?,
    @SerializedName("neighborhoodId")
    val neighborhoodId: String?,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("stateId")
    val stateId: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("loclat")
    val locLat: Double?,
    @SerializedName("loclng")
    val locLng: Double?,
    @SerializedName("locfixed")
    val locFixed: String?,
    @SerializedName("employees")
    val employees : String?,
    @SerializedName("isCommerce")
    val isCommerce: Boolean?,
    @SerializedName("step")
    val step: String?
)
