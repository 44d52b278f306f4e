/*
 * Contract exposing a single non-null String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetQuestionsResponse{
    var response:String
}
