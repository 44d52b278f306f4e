/*
 * Internal serializable implementation of CreateUserResponse that holds a required userName plus
 * optional temporalPassword, email and phone fields.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CreateUserResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only phoneNumber is renamed on the wire, to phone_number, and omitted optional fields decode as
 * null.
 */
@Serializable
internal class CreateUserResponseChild(
    override var userName: String,
    override var temporalPassword: String?=null,
    override var emailAddress: String?=null,
    @SerialName("phone_number")
    override var phoneNumber: String?=null
) : CreateUserResponse
