/*
 * Contract exposing a single non-null, mutable String reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  MicroAppsCommissionsResponse{
    var response:String
}
