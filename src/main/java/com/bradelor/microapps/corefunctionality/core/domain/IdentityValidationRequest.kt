/*
 * Contract with a single nullable String, answers, that holds all the answers as text.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  IdentityValidationRequest{
    var answers:String?
}
