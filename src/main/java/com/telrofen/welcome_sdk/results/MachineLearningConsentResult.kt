package com.telrofen.welcome_sdk.results

class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val success: Boolean = false
) : BaseResult(resultCode, error)
