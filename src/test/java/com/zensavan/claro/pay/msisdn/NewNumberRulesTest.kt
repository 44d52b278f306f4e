package com.zensavan.claro.pay.msisdn

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The change of number: the new number goes on only when it is ten digits. */
class NewNumberRulesTest {

    @Test
    fun tenDigitsAreANumber() {
        assertTrue("5512345678".isMsisdnValid())
    }

    @Test
    fun aShortOrLongNumberIsRefused() {
        assertFalse("551234567".isMsisdnValid())
        assertFalse("55123456789".isMsisdnValid())
        assertFalse("".isMsisdnValid())
    }

    @Test
    fun lettersAreRefusedAndFlaggedAsNotNumeric() {
        assertFalse("55123a5678".isMsisdnValid())
        assertFalse("55123a5678".isMsisdnNumeric())
        assertTrue("551234".isMsisdnNumeric())
    }
}
