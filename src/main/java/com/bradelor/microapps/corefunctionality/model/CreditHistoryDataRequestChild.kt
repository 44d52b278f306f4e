/*
 * Concrete kotlinx-serializable implementation of CreditHistoryDataRequest, with mutable
 * overridden properties.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataRequest
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, but productCode defaults to an empty string rather than null.
 */
@Serializable
class CreditHistoryDataRequestChild(
    override var claroId: String? = null,
    override var msisdn: String? = null,
    override var productCode: String? = ""
) : CreditHistoryDataRequest
