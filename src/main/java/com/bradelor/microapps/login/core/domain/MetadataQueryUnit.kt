/*
 * One metadata entry in a query result, whose value may be null.
 */
package com.bradelor.microapps.login.core.domain

interface MetadataQueryUnit {

    var key: String
    var value: String?
}
