package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetPlansRequest
import kotlinx.serialization.Serializable

/*
* request class
* */
@Serializable
class GetPlansRequestChild(override var idCategory: String? = null, override var idService: String? = null): GetPlansRequest
