package com.telrofen.welcome_sdk.results

class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val nameTxt: String? = null
) : BaseResult(resultCode, error)
