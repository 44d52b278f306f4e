/*
 * Display helpers that map null to "": names over 15 characters are cut to 15 plus "...",
 * "Bienvenido" is removed, and numbers keep their last 10 characters.
 */
package com.obderia.sdk.utils

fun String?.validateClaroIdName() = if (this != null) {
    if (this.length > 15) {
        (this.substring(0, 15) + "...")
    } else {
        this
    }
} else ""

fun String?.nameUserDrawer() = if (this != null) {
    this.replace("Bienvenido", "")
} else ""


fun String?.formatNumber() = if (this  != null){ if ( this.length > 10){ this.takeLast(10)} else{ this} } else{""}
