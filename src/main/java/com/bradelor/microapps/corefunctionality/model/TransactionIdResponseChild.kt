/*
 * Serializable TransactionIdResponse holding one required, non-null response String with no
 * default.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdResponse
import kotlinx.serialization.Serializable

@Serializable
class TransactionIdResponseChild(override var response: String) : TransactionIdResponse
