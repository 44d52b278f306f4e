/*
 * Holds one titled block of text, such as a terms entry.
 */
package com.obderia.sdk.core.utils

data class TncEntry(
    var title: String,
    var message: String
)
