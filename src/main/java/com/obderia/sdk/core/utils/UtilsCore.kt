package com.obderia.sdk.core.utils

open class UtilsCore {

    companion object {
        /**
         * Exact, case-sensitive match; any other spelling, including "Zaldedex", returns false.
         */
        fun useZaldedex(sdk: String): Boolean {
            return sdk == "zaldedex"
        }
    }
}
