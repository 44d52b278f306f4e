package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.OAuthToken
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Renews the session's access token with its refresh token.
 */
@Suppress("ClassName")
interface oAuthApi {

    @FormUrlEncoded
    @POST("oauth/token")
    fun getOAuthToken(
        @Header("Authorization") accessToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Observable<OAuthToken>
}
