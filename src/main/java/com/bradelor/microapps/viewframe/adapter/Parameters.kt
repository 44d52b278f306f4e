/*
 * Mutable contract for one parameter's id, type and required value, all held as strings.
 */
package com.bradelor.microapps.viewframe.adapter

interface Parameters {

    var id:String
    var type:String
    var required:String
}
