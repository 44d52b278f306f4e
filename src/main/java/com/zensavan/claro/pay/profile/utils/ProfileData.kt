/*
 * Immutable snapshot of a profile's alias, email and picture, compared field by field when
 * deciding whether saving is allowed.
 */
package com.zensavan.claro.pay.profile.utils

data class ProfileData(
    val alias: String,
    val email: String,
    val picture: Int
)
