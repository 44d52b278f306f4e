package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CreateDeviceResponse
import kotlinx.serialization.Serializable

/**
 * The device record KeyDok answers on registration; a missing field decodes to its default.
 */
@Serializable
class CreateDeviceResponseChild(
    override val keyDokId: String = "",
    override val lid: String = "",
    override val deviceTypeKey: String = "",
    override val idKeyDok: String = "",
    override val model: String = "",
    override val deviceTypeValue: String = "",
    override val id: String = "",
    override val deviceTypeId: String = "",
    override val transactionId: String = "",
    override val registrationDate: String = "",
    override val active: Boolean = false
) : CreateDeviceResponse
