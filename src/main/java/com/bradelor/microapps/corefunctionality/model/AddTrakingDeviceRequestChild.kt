/*
 * Serializable implementation of AddTrakingDeviceRequest with seven mutable, nullable properties,
 * so an instance can be built empty and filled in later.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceRequest
import kotlinx.serialization.Serializable

/**
 * checkSession defaults to false while every other property defaults to null.
 */
@Serializable
class AddTrakingDeviceRequestChild(
    override var personLid: String? = null,
    override var loginTime: String? = null,
    override var tokenPush: String? = null,
    override var checkSession: Boolean? = false,
    override var bundleVersion: String? = null,
    override var osName: String? = null,
    override var osVersion: String? = null
) : AddTrakingDeviceRequest
