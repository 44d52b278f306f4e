package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetTokenOauthResponse

/**
 * Maps the response of the OAuth token as string.
 */
internal val TokenOauthResponseMapper = fun(
    data: GetTokenOauthResponse
): String = data.response
