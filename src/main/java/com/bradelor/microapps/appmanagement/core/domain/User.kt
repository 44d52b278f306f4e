/*
 * A username and a sub, both mutable Strings, read by jsonToUser.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface User {
    var username: String
    var sub: String
}
