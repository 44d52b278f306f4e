package com.zensavan.claro.pay.ticket.common_components.dto

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketParcelTest {

    @Test
    fun receiptComesBackWholeFromItsParcel() {
        val links = listOf(HyperLink("Ver términos", listOf(HyperLink.Target("términos", HyperLink.Media.URL("https://example.org/t")))))
        val ticket = Ticket(Header("Pago exitoso", Image.URL("https://example.org/logo.png")), listOf(Divider()), links,
            hasEditInformation = true, hasAcceptTerms = null, hasReviewedTerms = false)

        val parcel = Parcel.obtain()
        ticket.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Ticket.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val header = read.header as Header
        assertEquals("Pago exitoso", header.title)
        assertEquals(Image.URL("https://example.org/logo.png"), header.image)
        assertEquals(listOf(Divider()), read.detail)
        assertEquals(links, read.links)
        assertEquals(true, read.hasEditInformation)
        assertNull(read.hasAcceptTerms)
        assertEquals(false, read.hasReviewedTerms)
        assertNull(read.onSaveAnalytics)
    }
}
