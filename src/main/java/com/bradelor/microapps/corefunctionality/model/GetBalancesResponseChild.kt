/*
 * Serializable balances response implementing the domain interface, carrying the reply as one
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesResponse
import kotlinx.serialization.Serializable

@Serializable
class GetBalancesResponseChild( override var response: String):GetBalancesResponse
