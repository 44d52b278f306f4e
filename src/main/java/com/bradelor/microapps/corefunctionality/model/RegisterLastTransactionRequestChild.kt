/*
 * Gives RegisterLastTransactionRequest a concrete class that kotlinx.serialization can encode and
 * decode.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionRequest
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be left out when building or decoding an instance.
 */
@Serializable
class RegisterLastTransactionRequestChild(
    override var bundleVersion: String? = null,
    override var personLid: String? = null,
) :
    RegisterLastTransactionRequest
