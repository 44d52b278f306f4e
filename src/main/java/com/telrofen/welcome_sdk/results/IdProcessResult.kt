package com.telrofen.welcome_sdk.results

class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
