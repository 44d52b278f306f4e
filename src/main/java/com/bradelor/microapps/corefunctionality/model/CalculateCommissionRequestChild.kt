/*
 * Supplies a concrete, serializable implementation of the CalculateCommissionRequest interface,
 * overriding each of its properties as a mutable, nullable constructor field that starts as null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionRequest
import kotlinx.serialization.Serializable

/**
 * Because every constructor parameter has a default, kotlinx.serialization treats each field as
 * optional, so input lacking a key decodes that property as null rather than failing.
 */
@Serializable
class CalculateCommissionRequestChild(
    override var serviceId: String? = null,
    override var merchantId: String? = null,
    override var amount: String? = null,
    override var isCalriFen: Boolean? = null,
    override var cardId: String? = null,
    override var appVersion: String? = null,
    override var isClaroPartner: Boolean? = null,
    override var isCredit: Boolean? = null,
    override var bundleVersion: String? = null,
    override var claroId: String? = null,
    override var idSession: String? = null,
    override var idTransaccion: String? = null,
    override var msisdn: String? = null,
    override var tokenOperacion: String? = null
) : CalculateCommissionRequest
