package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

//IOS Models
@Serializable
class IOSSendVerificationCode(
    var username: String
)
