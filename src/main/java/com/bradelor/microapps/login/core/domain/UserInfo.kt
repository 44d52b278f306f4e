/*
 * Plain class holding a name, birth date and email, all read-only, plus a nullable mobil field.
 */
package com.bradelor.microapps.login.core.domain

class UserInfo(
    val name: String,
    val birthDate: String,
    val email: String,
    val mobil: String?
)
