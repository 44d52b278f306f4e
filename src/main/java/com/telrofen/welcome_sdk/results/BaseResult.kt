package com.telrofen.welcome_sdk.results

open class BaseResult @JvmOverloads constructor(
    @JvmField val resultCode: ResultCode,
    @JvmField val error: Throwable? = null
)
