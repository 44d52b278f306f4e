package com.telrofen.welcome_sdk.results

class SignatureFormResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
