/*
 * Concrete serializable GetBankingRequest implementation holding two optional text values.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetBankingRequest
import kotlinx.serialization.Serializable

/**
 * Both values default to null, so an instance needs no constructor arguments.
 */
@Serializable
class GetBankingRequestChild(
    override var msisdn: String? = null,
    override var bundleVersion: String? = null
) : GetBankingRequest
