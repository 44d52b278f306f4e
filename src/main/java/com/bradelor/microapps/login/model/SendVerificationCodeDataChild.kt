package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.SendVerificationCodeData
import kotlinx.serialization.Serializable

@Serializable
class SendVerificationCodeDataChild(override val username: String) : SendVerificationCodeData
