/*
 * Three mutable Strings for the text style, background color and title text.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface TopBar {
    var textStyle: String
    var backgroundColor: String
    var titleText: String
}
