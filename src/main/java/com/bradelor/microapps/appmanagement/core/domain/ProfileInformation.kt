/*
 * An approval flag plus a String list, the same list type that EventBusService takes as profile.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface ProfileInformation {
    var requiredApproval: Boolean
    var profileInformation: List<String>
}
