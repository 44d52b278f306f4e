package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CreateUserData
import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.model.Serializer.DeviceDataChildSerializer
import kotlinx.serialization.Serializable

/**
 * User registration data
 */
@Serializable
class CreateUserDataChild(
    override var name: String? = null,
    override var fathersName: String? = null,
    override var mothersName: String? = null,
    override var emailAddress: String? = null,
    override var phoneNumber: String? = null,
    @Serializable(with = DeviceDataChildSerializer::class)
    override var device: DeviceData? = null,
    override var password: String? = null,
    override var username: String? = null,
    override var confirmationCode: String? = null,
    override var terms: String? = null,
    override var bundleVersion: String? = null

) : CreateUserData
