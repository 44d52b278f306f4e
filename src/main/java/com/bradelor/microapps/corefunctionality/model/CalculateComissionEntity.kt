/*
 * Carries mutable, nullable string and boolean fields plus a header entity as one
 * kotlinx-serializable data class.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

/**
 * headerCP is encoded by HeaderCPEntitySerializer, while the other fields use generated
 * serializers; every field defaults to null, so an empty constructor call is valid.
 */
@Serializable
data class CalculateComissionEntity(
    var serviceId: String? = null,
    var merchantId: String? = null,
    var amount: String? = null,
    var isCalriFen: Boolean? = null,
    var cardId: String? = null,
    var appVersion: String? = null,
    var isClaroPartner: Boolean? = null,
    var isCredit: Boolean? = null,
    @Serializable(with = HeaderCPEntitySerializer::class)
    var headerCP: HeaderCPEntity? = null
)
