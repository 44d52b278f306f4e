/*
 * Mutable serializable record of transfer-account status fields.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys.
 */
@Serializable
data class TransferAccountInfo(
    var sucess: Boolean,
    var countryCode: String,
    var mnd: String,
    var hasTransferAccount: Boolean
)
