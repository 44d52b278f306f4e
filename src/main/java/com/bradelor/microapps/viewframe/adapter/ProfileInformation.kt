/*
 * Mutable contract holding a list of profile information strings and a string approval
 * requirement.
 */
package com.bradelor.microapps.viewframe.adapter

interface ProfileInformation {
    var profileInformation : List<String>
    var requiredApproval : String
}
