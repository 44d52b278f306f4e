/*
 * Contract with one non-null, mutable String that holds the result.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetReminderInfoResponse{
    var response:String
}
