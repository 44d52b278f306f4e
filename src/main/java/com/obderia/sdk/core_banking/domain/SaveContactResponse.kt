/*
 * Gson model that pairs a ResponseStatus with a payload of type Data.
 */
package com.obderia.sdk.core_banking.domain

import com.google.gson.annotations.SerializedName

data class SaveContactResponse(

  @SerializedName("responseStatus")
  var responseStatus: ResponseStatus,

  @SerializedName("data")
  var data: Data
)
