package com.telrofen.welcome_sdk.results

class InterviewEventResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
