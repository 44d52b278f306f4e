/*
 * Four String fields for one tab, each non-null and mutable.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface Tabs {
    var pagePath: String
    var text: String
    var icon: String
    var selectedIcon: String
}
