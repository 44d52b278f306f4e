/*
 * Serializable PayloadData implementation whose only state is the mutable claroIdExists flag.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.PayloadData
import kotlinx.serialization.Serializable

@Serializable
data class PayloadDataChild(
    override var claroIdExists: Boolean
) : PayloadData
