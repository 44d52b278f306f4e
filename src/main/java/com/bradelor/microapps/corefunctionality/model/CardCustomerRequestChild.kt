/*
 * Concrete CardCustomerRequest whose five identifier fields are all optional, mutable strings.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerRequest
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts input with any of them missing.
 */
@Serializable
class CardCustomerRequestChild(
    override var email: String? = null,
    override var claroId: String? = null,
    override var personId: String? = null,
    override var processor: String? = null,
    override var customerId: String? = null,
) : CardCustomerRequest
