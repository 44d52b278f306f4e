package com.obderia.sdk.utils

class UtilsPref {

    companion object {
        /**
         * Exact, case-sensitive match; "Zaldedex" returns false.
         */
        fun useZaldedex(sdk: String): Boolean {
            return sdk == "zaldedex"
        }
    }
}
