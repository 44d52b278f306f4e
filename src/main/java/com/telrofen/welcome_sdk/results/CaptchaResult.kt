package com.telrofen.welcome_sdk.results

class CaptchaResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val captcha: String? = null
) : BaseResult(resultCode, error)
