/*
 * Result of createNIP, with a status, a message and optional data.
 */
package com.bradelor.microapps.login.core.domain

interface NIPDataResponse {

    var status: String
    var message: String
    var data: String?
}
