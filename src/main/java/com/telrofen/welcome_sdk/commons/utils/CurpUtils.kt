package com.telrofen.welcome_sdk.commons.utils

/** Checks of the Mexican population registry key (CURP). */
object CurpUtils {

    /**
     * The CURP's 18 characters: four letters of the name, the birth date (yymmdd), the sex (H/M), the state of birth,
     * three inner consonants of the name, the century digit or letter, and the check digit.
     */
    private val CURP_PATTERN = Regex(
        "[A-Z][AEIOUX][A-Z]{2}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])[HM]" +
            "(AS|BC|BS|CC|CL|CM|CS|CH|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)" +
            "[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z]\\d"
    )

    @JvmStatic
    fun isValidCurp(curp: String?): Boolean = curp != null && CURP_PATTERN.matches(curp)
}
