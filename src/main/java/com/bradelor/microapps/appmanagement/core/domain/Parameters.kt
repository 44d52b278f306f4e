/*
 * Three String fields; note that required is a String, not a Boolean.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface Parameters {
    var required: String
    var id: String
    var type: String
}
