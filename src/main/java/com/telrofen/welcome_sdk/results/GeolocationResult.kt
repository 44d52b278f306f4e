package com.telrofen.welcome_sdk.results

class GeolocationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
