/*
 * Prefixes a token with "Bearer "; a null token gives "Bearer null".
 */
package com.calrifen.sdk.zaldedex.utils

class Utils {
    companion object {
        fun buildAccessToken(accessToken: String?): String {
            return "Bearer $accessToken"
        }
    }
}
