/*
 * Contract for a resource entry: its name, data payload and load flag.
 */
package com.bradelor.microapps.viewframe.adapter

interface Resources {
    var resource: String
    var data: String
    var requiredLoad: Boolean
}
