/*
 * Contract with a single non-null, mutable String reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetTokenOauthResponse{
    var response:String
}
