/*
 * Gson model for the status block of a service response. Each field is bound to the JSON key of
 * the same name, and the class is open so it can be subclassed.
 */
package com.obderia.sdk.core_banking.domain

import com.google.gson.annotations.SerializedName

open class ResponseStatus(
  @SerializedName("code")
  val code: String,
  @SerializedName("desc")
  val desc: String,
  @SerializedName("tokenOperation")
  val tokenOperation: String,
  @SerializedName("responseMessage")
  val responseMessage: String,
  @SerializedName("responseSubject")
  val responseSubject: String
)
