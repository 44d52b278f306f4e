package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddEmailResponse
import kotlinx.serialization.Serializable

@Serializable
class AddEmailResponseChild(override var response: String) : AddEmailResponse
