/*
 * Pairs an msisdn with a claroId as one immutable value.
 */
package com.bradelor.microapps.login.model

data class UserInfoConfiguration(
    val msisdn: String,
    val claroId: String
)
