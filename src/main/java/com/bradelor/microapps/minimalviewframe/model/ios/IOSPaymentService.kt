/*
 * Describes one payment service as a mutable record, with every value kept as a string.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses these property names as the encoded keys.
 */
@Serializable
data class IOSPaymentService(
    var destAccountId:String,
    var destAccountIdType:String,
    var serviceId:String,
    var amount:String,
    var productID:String,
    var feeAmount:String,
    var logo:String,
    var description:String,
    var category:String
)
