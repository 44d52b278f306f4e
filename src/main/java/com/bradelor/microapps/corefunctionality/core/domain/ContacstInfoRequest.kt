/*
 * Groups a nullable list of ContactRequest entries with their owner's claroId and msisdn.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface ContacstInfoRequest {
    var claroId: String?
    var msisdn: String?
    var contacts: List<ContactRequest>?
}
