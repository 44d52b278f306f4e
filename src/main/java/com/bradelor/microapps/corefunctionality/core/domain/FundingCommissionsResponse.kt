/*
 * Contract whose one non-null, mutable String holds the reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  FundingCommissionsResponse{
    var response:String
}
