package com.telrofen.welcome_sdk.results

class ApproveResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val success: Boolean = false,
    @JvmField val interviewId: String? = null,
    @JvmField val faceId: String? = null
) : BaseResult(resultCode)
