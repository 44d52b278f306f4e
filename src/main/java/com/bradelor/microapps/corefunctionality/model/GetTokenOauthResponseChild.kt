/*
 * Concrete, serializable GetTokenOauthResponse that stores its response string in a mutable
 * overriding property.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetTokenOauthResponse
import kotlinx.serialization.Serializable

@Serializable
class GetTokenOauthResponseChild(override var response: String) :
    GetTokenOauthResponse
