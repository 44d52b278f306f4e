package com.calrifen.common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateMaskedTest {

    @Test
    fun existingDate_followsTheLeapYearRule() {
        assertTrue(DateMasked.existingDateValidator("29", "02", "2024"))
        assertFalse(DateMasked.existingDateValidator("29", "02", "2023"))
        assertFalse(DateMasked.existingDateValidator("31", "04", "1990"))
    }
}
