package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertResponse
import kotlinx.serialization.Serializable

/** The service's answer, passed on as its raw text. */
@Serializable
class UpdateAlertResponseChild(override var response: String?) : UpdateAlertResponse
