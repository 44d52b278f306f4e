/*
 * Serializable login response carrying an id string and a data string.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
class LoginResponseMessage(val id: String, val data: String)
