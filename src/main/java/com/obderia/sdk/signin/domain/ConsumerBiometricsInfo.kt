/*
 * Holds a consumer's identity and address record in one data class that both kotlinx.serialization
 * and Moshi can handle, and each property's Json name matches its own name. msisdn, provider and
 * name are fixed at construction, and every other property is a var that can be reassigned after
 * the object is built.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * Every property except isReliable must be supplied. isReliable is nullable and defaults to false,
 * so kotlinx.serialization decodes input that lacks it as false. stateId and cityId are the only
 * numeric fields.
 */
@Serializable
data class ConsumerBiometricsInfo(
  @field:Json(name = "msisdn")
  val msisdn: String,
  @field:Json(name = "provider")
  val provider: String,
  @field:Json(name = "name")
  val name: String,
  @field:Json(name = "lastName")
  var lastName: String,
  @field:Json(name = "secondLastName")
  var secondLastName: String,
  @field:Json(name = "birthDate")
  var birthDate: String,
  @field:Json(name = "birthStateTxt")
  var birthStateTxt: String,
  @field:Json(name = "gender")
  var gender: String,
  @field:Json(name = "curp")
  var curp: String,
  @field:Json(name = "municipality")
  var municipality: String,
  @field:Json(name = "street")
  var street: String,
  @field:Json(name = "externalNumber")
  var externalNumber: String,
  @field:Json(name = "internalNumber")
  var internalNumber: String,
  @field:Json(name = "zipCode")
  var zipCode: String,
  @field:Json(name = "neighborhoodId")
  var neighborhoodId: String,
  @field:Json(name = "neighborhoodText")
  var neighborhoodText: String,
  @field:Json(name = "stateTxt")
  var stateTxt: String,
  @field:Json(name = "stateId")
  var stateId: Int,
  @field:Json(name = "cityTxt")
  var cityTxt: String,
  @field:Json(name = "cityId")
  var cityId: Int,
  @field:Json(name = "transactionId")
  var transactionId: String,
  @field:Json(name = "creationDate")
  var creationDate: String,
  @field:Json(name = "isReliable")
  var isReliable: Boolean? = false
)
