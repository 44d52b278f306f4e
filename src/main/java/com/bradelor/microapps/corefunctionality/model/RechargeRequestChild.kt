/*
 * Serializable RechargeRequest implementation; its mutable json defaults to null, so decoded input
 * may omit it.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.RechargeRequest
import kotlinx.serialization.Serializable

@Serializable
class RechargeRequestChild(
    override var json: String? = null
): RechargeRequest
