package com.bradelor.microapps.appmanagement.core.userhistory

// Maps the stored default marker to an empty value.
internal object EmptyValueFilter : (String) -> String {
    /**
     * A stored "myValueDefault" and an empty string both come back as "", so callers only need to
     * test for empty.
     */
    override fun invoke(data: String): String {
        if ("myValueDefault" == data) {
            return ""
        }
        if ("" == data) {
            return ""
        }
        return data
    }
}
