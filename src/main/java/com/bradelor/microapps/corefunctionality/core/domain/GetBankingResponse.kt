/*
 * Contract whose single non-null String carries the reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetBankingResponse {
    var response:String
}
