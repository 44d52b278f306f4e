/*
 * A class with a single nullable String, prop, which starts as null.
 */
package com.bradelor.microapps.appmanagement.core.domain

class ConfigTabBar {
    var prop:String? = null
}
