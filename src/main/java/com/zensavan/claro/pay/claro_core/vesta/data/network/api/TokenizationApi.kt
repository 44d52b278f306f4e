/*
 * Retrofit contract for a single POST whose whole relative path is built from two caller-supplied
 * segments followed by a fixed method name.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.network.api

import com.zensavan.claro.pay.claro_core.vesta.data.model.body.ChargeAccountToTemporaryTokenBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ChargeAccountToTemporaryTokenResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TokenizationApi {

    /**
     * With encoded = true both values go in unescaped, so slashes stay path separators. With url
     * "x/" and api "y/", the request goes to x/y/ChargeAccountToTemporaryToken, so api must carry
     * its own trailing slash.
     */
    @POST("{TOKEN_VESTA_URL}{TOKEN_VESTA_API}ChargeAccountToTemporaryToken")
    fun temporaryToken(
        @Path(value = "TOKEN_VESTA_URL", encoded = true) tokenVestaUrl: String,
        @Path(value = "TOKEN_VESTA_API", encoded = true) tokenVestaApi: String,
        @Body chargeAccountToTemporaryTokenBody: ChargeAccountToTemporaryTokenBody
    ): Observable<ChargeAccountToTemporaryTokenResponse>
}
