/*
 * Carries one payment's card, charge and merchant details as nullable strings for kotlinx
 * serialization.
 */
package com.bradelor.microapps.model

import kotlinx.serialization.Serializable

/**
 * All properties default to null, so decoding accepts input that lacks any of these keys.
 */
@Serializable
data class CommercePaymentInfo(
   var authorizationId: String? = null,
   var cardNumberLastDigits: String? = null,
   var chargeAmount: String? = null ,
   var chargeDate: String? = null,
   var merchantId: String? = null,
   var merchantName: String? = null,
   var referenceId: String? = null
)
