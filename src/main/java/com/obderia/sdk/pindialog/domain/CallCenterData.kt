/*
 * Holds mutable lists of number strings and label strings for call-center data.
 */
package com.obderia.sdk.pindialog.domain

data class CallCenterData(
        var numberList: MutableList<String>,
        var labelList: MutableList<String>
        )
