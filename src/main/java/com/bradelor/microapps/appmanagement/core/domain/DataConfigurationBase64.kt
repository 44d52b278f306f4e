/*
 * Three mutable Strings, data, hash and id, returned by UsersService.getConfiguration.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface DataConfigurationBase64 {
    var data: String
    var hash: String
    var id: String
}
