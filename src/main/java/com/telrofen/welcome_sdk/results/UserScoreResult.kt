package com.telrofen.welcome_sdk.results

class UserScoreResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val score: String? = null,
    @JvmField val status: Any? = null,
    @JvmField val captureId: String? = null,
    @JvmField val sessionId: String? = null,
    @JvmField val flowId: String? = null,
    @JvmField val timestamp: Any? = null,
    @JvmField val reason: Any? = null
) : BaseResult(resultCode, error)
