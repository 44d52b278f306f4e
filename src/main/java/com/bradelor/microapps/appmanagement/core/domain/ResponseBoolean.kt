/*
 * status and message are read-only, while data and url stay mutable; every field except status
 * defaults to null.
 */
package com.bradelor.microapps.appmanagement.core.domain

class ResponseBoolean(val status: Boolean, val message: String? = null, var data: String? = null, var url: String? = null)
