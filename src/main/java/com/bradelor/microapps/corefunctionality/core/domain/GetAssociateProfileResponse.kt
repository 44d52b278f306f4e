/*
 * Contract with a single non-null String property that holds the reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetAssociateProfileResponse {
    var response:String
}
