/*
 * Contract whose one non-null String holds the reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  HealthCheckResponse{
    var response:String
}
