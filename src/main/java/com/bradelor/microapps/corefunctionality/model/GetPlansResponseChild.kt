package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetPlansResponse
import kotlinx.serialization.Serializable

/*
* response class
* */
@Serializable
class GetPlansResponseChild(override var response: String): GetPlansResponse
