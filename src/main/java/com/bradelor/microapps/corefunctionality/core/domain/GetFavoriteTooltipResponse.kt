/*
 * Contract exposing one non-null, mutable String reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetFavoriteTooltipResponse{
    var response:String
}
