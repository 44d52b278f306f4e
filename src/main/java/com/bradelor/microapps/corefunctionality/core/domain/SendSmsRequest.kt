package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Both number and message are nullable, so callers must check them before sending.
 */
interface SendSmsRequest{
    var number: String?
    var message: String?
}
