/*
 * Marker interface that declares no members.
 */
package com.bradelor.microapps.login.core.domain

interface VOTPTRespDataResponse
