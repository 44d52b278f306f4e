/*
 * Serializable concrete MetadataDataResponse; every constructor field is required and non-null, so
 * kotlinx.serialization rejects input missing any of them.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.MetadataDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key isActive fills the active property.
 */
@Serializable
class MetadataDataResponseChild(

    override var key: String,
    override var value: String,
    @SerialName("isActive")
    override var active: Boolean,

    override var transactionId: String,
    override var idKeyDok: String,
    override var keyDokId: String,
    override var id: String
) : MetadataDataResponse
