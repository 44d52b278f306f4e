/*
 * Contract with one non-null String property that carries the result.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetUserInfoLiteResponse{
    var response:String
}
