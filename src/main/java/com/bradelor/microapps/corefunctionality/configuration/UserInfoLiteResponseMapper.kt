package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetUserInfoLiteResponse

/**
 * Maps the response of the lite user info as string.
 */
internal val UserInfoLiteResponseMapper = fun(
    data: GetUserInfoLiteResponse
): String = data.response
