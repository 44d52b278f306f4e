/*
 * Builds an Authorization header value by putting the Bearer scheme before a token.
 */
package com.calrifen.sdk.opm.utils

internal class Utils {

    companion object {

        fun buildAccessToken(accessToken: String?) : String {
            return "Bearer $accessToken"
        }

    }
}
