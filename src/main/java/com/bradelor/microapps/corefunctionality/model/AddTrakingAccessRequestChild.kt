/*
 * Serializable implementation of AddTrakingAccessRequest carrying personLid, loginTime,
 * bundleVersion and tokenPush.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessRequest
import kotlinx.serialization.Serializable

/**
 * Every field is a var defaulting to null, so an empty instance can be built and filled in later.
 */
@Serializable
class AddTrakingAccessRequestChild(
    override var personLid: String? = null,
    override var loginTime: String? = null,
    override var bundleVersion: String? = null,
    override var tokenPush: String? = null
) : AddTrakingAccessRequest
