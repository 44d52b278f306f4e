/*
 * Carries the nullable id, email and username for adding an email.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddEmailRequest {
    var id: String?
    var email: String?
    var username: String?
}
