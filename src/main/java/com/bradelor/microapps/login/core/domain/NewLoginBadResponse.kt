/*
 * Repeats the three fields of LoginBadResponse and adds a message, user status, exceeded flag and
 * count, all nullable.
 */
package com.bradelor.microapps.login.core.domain

interface NewLoginBadResponse {

        var code: String?
        var error: String?
        var description: String?
        var message: String?
        var userStatus:String?
        var exceeded:Boolean?
        var count:Int?
}
