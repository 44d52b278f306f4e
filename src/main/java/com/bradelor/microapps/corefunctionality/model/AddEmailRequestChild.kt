package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddEmailRequest
import kotlinx.serialization.Serializable

@Serializable
class AddEmailRequestChild(
    override var id: String? = null,
    override var email: String? = null,
    override var username: String? = null
) : AddEmailRequest
