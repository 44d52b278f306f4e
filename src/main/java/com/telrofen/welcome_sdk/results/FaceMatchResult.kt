package com.telrofen.welcome_sdk.results

class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable?,
    @JvmField val matchScore: Double = -1.0,
    @JvmField val idScore: Double = -1.0,
    @JvmField val selfieScore: Double = -1.0,
    @JvmField val isMatched: Boolean? = null,
    @JvmField val idCategory: Any? = null,
    @JvmField val isNameMatched: Boolean = false,
    @JvmField val matchDetail: Any? = null,
    @JvmField val isSelfieVerified: Boolean = false
) : BaseResult(resultCode, error)
