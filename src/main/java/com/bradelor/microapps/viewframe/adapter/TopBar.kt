/*
 * Declares a top bar's mutable background colour, text style and title text.
 */
package com.bradelor.microapps.viewframe.adapter

interface TopBar {
    var backgroundColor: String
    var textStyle: String
    var titleText: String
}
