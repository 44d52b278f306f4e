package com.zensavan.claro.pay.credit_onboarding

import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnboardingNameFilter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The name fields of the credit onboarding's personal step take only plain letters. */
class CreditOnboardingNameFilterTest {

    private fun filter(text: String) =
        CreditOnboardingNameFilter().filter(text, 0, text.length, null, 0, 0).toString()

    @Test
    fun accentsAreDroppedAndOtherSignsRemoved() {
        assertEquals("Jose Nunez-Perez", filter("José Núñez-Pérez1."))
    }

    @Test
    fun diaeresisIsKeptOnItsLetter() {
        assertEquals("Mu\u0308ller", filter("Müller"))
    }
}
