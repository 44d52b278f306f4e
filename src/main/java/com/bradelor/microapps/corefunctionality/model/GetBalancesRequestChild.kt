/*
 * Serializable balances request implementing the domain interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesRequest
import kotlinx.serialization.Serializable

/**
 * Both keys default to null, so either may be omitted from the input.
 */
@Serializable
class GetBalancesRequestChild( override var id: String? = null, override var cardNumber: String? = null) :
    GetBalancesRequest
