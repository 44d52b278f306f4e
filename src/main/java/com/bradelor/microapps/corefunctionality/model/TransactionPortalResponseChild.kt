/*
 * Concrete class that kotlinx.serialization can encode and decode, implementing
 * TransactionPortalResponse with one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.TransactionPortalResponse
import kotlinx.serialization.Serializable

@Serializable
class TransactionPortalResponseChild (
    override var response: String
) : TransactionPortalResponse
