package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateCardRequest
import kotlinx.serialization.Serializable

@Serializable
class CreateCardRequestChild(
    override var longitude: String? = null,
    override var expirationDate: String? = null,
    override var mark: String? = null,
    override var name: String? = null,
    override var platform: String? = null,
    override var lastDigits: String? = null,
    override var claroId: String? = null,
    override var value: String? = null,
    override var isDefault: String? = null,
    override var bin: String? = null,
    override var externalId: String? = null,
    override var latitude: String? = null,
    override var color: String? = null,
    override var cardName: String? = null,
    override var appVersion: String? = null,
    override var msisdn: String? = null
) : CreateCardRequest
