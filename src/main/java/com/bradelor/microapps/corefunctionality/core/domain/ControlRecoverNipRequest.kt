/*
 * Carries the claroId, operation, step and a Long try time for recover-NIP control.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface ControlRecoverNipRequest {
    var claroId: String?
    var operation: String?
    var step: String?
    var tryTime: Long?
}
