/*
 * One profile metadata entry, in which username may be null while key and value are required.
 */
package com.bradelor.microapps.login.core.domain

interface MetadataData {

    var username: String?
    var key: String
    var value: String
}
