/*
 * Serializable implementation of TransactionIdRequest, overriding its eight properties as mutable
 * nullable Strings.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdRequest
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter defaults to null, so an instance can be built empty and filled in
 * before encoding.
 */
@Serializable
class TransactionIdRequestChild(
    override var bundleVersion: String? = null,
    override var claroId: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var msisdn: String? = null,
    override var typeOperation: String? = null,
    override var platformIT: String? = null,
    override var platformITVersion: String? = null
) : TransactionIdRequest
