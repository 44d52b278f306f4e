/*
 * A resource name, a requiredLoad flag and a data String.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface Resources {
    var resource: String
    var requiredLoad: Boolean
    var data: String
}
