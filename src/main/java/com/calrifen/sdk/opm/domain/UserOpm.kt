/*
 * Value type pairing mdn with a nullable accessToken, refreshToken and userPin.
 */
package com.calrifen.sdk.opm.domain

data class UserOpm(
    val mdn: String,
    val accessToken: String?,
    val refreshToken: String?,
    val userPin: String?
)
