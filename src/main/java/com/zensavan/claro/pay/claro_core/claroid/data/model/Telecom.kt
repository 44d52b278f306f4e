/*
 * Holds one telecom entry: its value, type identifiers, and activity and confirmation flags, all
 * non-null.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

data class Telecom(
   val id: String,
   val isActive: Boolean,
   val isConfirmed: Boolean,
   val lid: String,
   val telecomType: String,
   val telecomTypeId: String,
   val telecomTypeLid: String,
   val telecomValue: String,
   val transactionId: String
)
