/*
 * Gives the CancelFromMicroAppsRequest interface a concrete class that kotlinx.serialization can
 * encode and decode, so a cancel request can be built, then filled in field by field through its
 * mutable properties.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsRequest
import kotlinx.serialization.Serializable

/**
 * Because every constructor parameter defaults to null, decoding accepts input that lacks any of
 * these keys and leaves that property null.
 */
@Serializable
class CancelFromMicroAppsRequestChild(
    override var sysdate: String? = null,
    override var localTrxId: String? = null,
    override var originalTransactionId: String? = null,
    override var isCalriFen: Boolean? = null,
    override var appVersion: String? = null,
    override var externalId: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var msisdn: String? = null,
    override var paymentChannel: String? = null,
    override var claroId: String? = null,
    override var isClaroSocio: Boolean? = null,
    override var id: String? = null,
    override var totalAmount: String? = null,
    override var ipAddress: String? = null
) : CancelFromMicroAppsRequest
