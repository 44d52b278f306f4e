package com.zensavan.claro.pay.claro_core.cards.domain.repository

import android.app.Application
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.claro_core.cards.data.model.request.CardCreate
import com.zensavan.claro.pay.claro_core.cards.data.model.request.CreateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.DeleteCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CreateCardResponse
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet's cards (cardmanagement/v1): a card added is listed, and once removed is gone from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsRepositoryTest {

    @Test
    fun cardAdded_isListed_untilRemoved() {
        val bank = StandInBank()
        val user = bank.customer("5511110041")
        val claroId = bank.server().store().find(user.mdn).claroId
        val cards = CardsRepository(bank.context)
        val list = { StandInBank.await<SearchCardsResponse> { cb: Callback<SearchCardsResponse> ->
            cards.searchCards(user.accessToken, SearchCardsRequest("4.0.0", "ext-list", user.mdn, claroId), cb) }.cardItem.orEmpty() }

        val added = StandInBank.await<CreateCardResponse> { cb: Callback<CreateCardResponse> ->
            cards.createCard(user.accessToken, CreateCardRequest(appVersion = "4.0.0", externalId = "ext-add", msisdn = user.mdn,
                isDefault = "1", name = "Cliente Prueba", color = "claroDefault", cardName = "Nomina",
                card = CardCreate("1229", "411111", "1111", "VISA"), claroId = claroId, email = ""), cb) }
        assertEquals(0, added.responseCode)
        assertEquals(listOf("1111" to "Nomina"), list().map { it.card.lastDigits to it.cardName })

        val removed = StandInBank.await<GeneralResponse> { cb: Callback<GeneralResponse> ->
            cards.deleteCard(user.accessToken, DeleteCardRequest("4.0.0", added.cardId, "ext-del", user.mdn, claroId), cb) }
        assertEquals(0, removed.responseCode)
        assertEquals(emptyList<Any>(), list())
    }

    /** A card item, its card and tokens too, comes back whole from Java serialization (it is Serializable). */
    @Test
    fun cardItem_survivesJavaSerialization() {
        val item = CardItem(cardId = "c-1", cardName = "Nomina", card = Card(lastDigits = "1111", tokens = listOf(Token("1", "t-1"))))
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(item) } }.toByteArray()
        assertEquals(item, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
