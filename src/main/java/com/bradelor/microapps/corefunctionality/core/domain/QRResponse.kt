/*
 * Contract with an Int code, a success flag, an Int timestamp, and a nullable msg and payload.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  QRResponse{
    var code:Int
    var msg:String?
    var payload:String?
    var success:Boolean
    var timestamp:Int
}
