package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Contract whose only member is a non-null String reply.
 */
interface  RegisterLastTransactionResponse{
    var response:String
}
