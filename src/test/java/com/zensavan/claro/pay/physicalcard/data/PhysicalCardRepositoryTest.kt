package com.zensavan.claro.pay.physicalcard.data

import android.app.Application
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.physicalcard.domain.CardResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Requesting the physical card: with the right NIP the request gets a folio that the app keeps for My card; with a wrong one none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhysicalCardRepositoryTest {

    @Test
    fun requestWithTheNip_getsTheFolioMyCardShows_aWrongNipNothing() {
        val bank = StandInBank()
        val user = bank.customer("5511110051")
        // what the zaldedex sign-in leaves: the session token as consumer key and as the secret that seals the NIP
        val token = user.accessToken!!
        DataRepository.getInstance(bank.context).apply { set("consumer", token); set("secret", token) }
        val cards = PhysicalCardRepository(bank.context)
        fun request(user: User, nip: String) =
            StandInBank.await<CardResult> { cb: Callback<CardResult> -> cards.applyForDebitCard(user, nip, 1) { cb.onResult(it) } }

        assertEquals(CardResult(8604), request(user, "000000"))

        val requested = request(user, StandInBank.NIP)
        assertEquals(8600, requested.status)
        assertEquals(bank.server().store().find(user.mdn).cardRequestFolio, requested.folio)
        assertEquals(requested.folio, AppPreferenceRepository.getInstance(bank.context).physicalCardFolio)
    }
}
