/*
 * Holds a user's mdn and tokens using Moshi JSON keys. userPin has no Json annotation, so Moshi
 * uses its property name. toUserEntity copies all four fields into a UserEntity.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.database.entity.UserEntity

data class User(
    @Json(name = "user_mdn")
    val mdn: String,
    @Json(name = "user_token")
    var accessToken: String?,
    @Json(name = "user_refresh")
    var refreshToken : String?,
    val userPin: String?

) {
    fun toUserEntity(): UserEntity{
        return UserEntity(
            mdn = this.mdn,
            accessToken = this.accessToken,
            refreshToken = this.refreshToken,
            userPin = this.userPin
        )
    }
}
