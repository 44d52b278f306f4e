/*
 * Carries a request's identity, contact, device, credential and confirmation fields as one mutable
 * data class that kotlinx.serialization can encode and decode.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes, and device is handled
 * by DeviceSerializer rather than a generated serializer.
 */
@Serializable
data class CreateUserRequest(
    var name: String? = null,
    var fathersName: String? = null,
    var mothersName: String? = null,
    var emailAddress: String? = null,
    var phoneNumber: String? = null,
    @Serializable(with = DeviceSerializer::class)
    var device: Device? = null,
    var password: String? = null,
    var username: String? = null,
    var confirmationCode: String? = null,
    var bundleVersion: String? = null,
    var operation: String? = null
)
