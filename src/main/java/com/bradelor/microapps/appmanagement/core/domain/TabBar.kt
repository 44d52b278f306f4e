/*
 * Tab bar styling Strings; tabs is a list of String maps, not a list of Tabs.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface TabBar {
    var boderStyle: String
    var position: String
    var color: String
    var selectedColor: String
    var backgroundColor: String
    var tabs: List<Map<String, String>>
}
