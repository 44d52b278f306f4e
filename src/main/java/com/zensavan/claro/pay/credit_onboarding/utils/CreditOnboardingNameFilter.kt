package com.zensavan.claro.pay.credit_onboarding.utils

import android.text.InputFilter
import android.text.Spanned
import java.text.Normalizer

class CreditOnboardingNameFilter : InputFilter {
    companion object {
        /**
         * Nonspacing marks minus the diaeresis, so after decomposition "é" loses its accent while
         * "ü" keeps its two dots.
         */
        private val regex_first = Regex("[\\p{Mn}&&[^\\u0308]]")
        private val regex_second = Regex("[^\\u0308a-zA-Z -]")
    }

    // Decomposes the input, drops combining marks other than the diaeresis,
    // then keeps only ASCII letters, spaces, hyphens and the diaeresis.
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // NFD splits accented letters into base letter plus combining mark, which lets the regexes
        // strip accents instead of whole letters.
        val js = Normalizer.normalize(source, Normalizer.Form.NFD)
        return js.replace(regex_first, "").replace(regex_second, "")
    }
}
