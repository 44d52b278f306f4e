/*
 * A process-wide mutable holder of nullable strings for base URLs, the app version and hash, and
 * API keys. Every field starts null until some code assigns it.
 */
package com.obderia.sdk.core

internal object ContextConst {

    var appBaseUrl: String?=null
    var zaldedexBaseUrl: String?=null
    var appRegisterUrl: String?=null
    var appVersion: String?=null
    var appHash: String?=null
    var dralaroUrl: String?=null
    var baserUrlPg: String?=null
    var hostPgUrl: String?=null
    var baserUrlClaroId: String?=null
    var validateOtpApiKey: String?=null
    var claroIdApiKey: String?=null
    var urlConfiguration: String?=null
}
