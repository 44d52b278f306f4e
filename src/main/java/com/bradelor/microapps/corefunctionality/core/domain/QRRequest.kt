/*
 * Contract for QR generation input, where width and height are Ints and logo is the only nullable
 * field.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  QRRequest{
    var backgroundColor:String
    var content:String
    var darkColor:String
    var format:String
    var height:Int
    var logo:String?
    var width:Int
}
