/*
 * Concrete kotlinx-serializable implementation of the domain interface
 * AddStepChangePhoneNumberRequest, overriding each property as a mutable var.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberRequest
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding succeeds when input leaves out any of
 * them.
 */
@Serializable
class AddStepChangePhoneNumberRequestChild(
    override var personLid: String? = null,
    override var startTime: Long? = null,
    override var lastUpdate: Long? = null,
    override var endTime: Long? = null,
    override var transactionId: String? = null,
    override var source: String? = null,
    override var target: String? = null,
    override var step: String? = null,
    override var idProcess: String? = null
) : AddStepChangePhoneNumberRequest
