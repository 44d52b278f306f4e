/*
 * Marker contract with no members, so a class can implement it without adding any state.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  HealthCheckRequest{
}
