/*
 * Contract with one non-null String property that holds the reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetOperationsResponse{
    var response:String
}
