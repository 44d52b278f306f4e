package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.NIPDataResponse
import kotlinx.serialization.Serializable

//=======================
//Define class to hold response content..
@Serializable
 class NIPDataResponseChild(
    override var status: String,
    override var message: String,
    override var data : String? = null ): NIPDataResponse
