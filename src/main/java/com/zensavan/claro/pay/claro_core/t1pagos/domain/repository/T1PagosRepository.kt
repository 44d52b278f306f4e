/*
 * Passes T1 card and client requests through to the services, and stores the chosen payment method
 * in app preferences. Callback methods return the service's Disposable, and the suspend updateCard
 * overload returns a Result instead. The chosen card is saved as Gson JSON in tarjetaBase, with
 * its cardId in chosenOne. savePaymentMethod writes both values and the getChosenCard variants
 * read the JSON back, using a default item when nothing usable is stored.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.domain.repository

import android.content.Context
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.utils.clearClientId
import com.zensavan.claro.pay.claro_core.common.utils.getServicesFactory
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosAllCardResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosClientDataResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.services.T1CardServices
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.services.T1ClientServices
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class T1PagosRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * The preferences come from the application context, so this repository holds no Activity
     * context.
     */
    private val preferences = AppPreferenceRepository.getInstance(context.applicationContext)
    /**
     * Lazy, so the services factory is only looked up when the first card call is made;
     * clientServices works the same way for client calls.
     */
    private val t1CardServices: T1CardServices by lazy {
        context.getServicesFactory().t1CardServices
    }

    private val clientServices: T1ClientServices by lazy {
        context.getServicesFactory().t1ClientServices
    }

    fun saveCard(
        cardBody: CardBody,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosResponse>
    ): Disposable = t1CardServices.saveCard(cardBody, tokenT1Config, callback)

    fun deleteCard(
        token_card: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosResponse>
    ): Disposable = t1CardServices.deleteCard(token_card, tokenT1Config, callback)

    fun updateCard(
        token_card: String,
        cardUpdateRequest: UpdateCardBody,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosResponse>
    ): Disposable = t1CardServices.updateCard(token_card, cardUpdateRequest, tokenT1Config, callback)


    /**
     * Suspend form of the call above: it returns a Result in place of taking a callback and
     * handing back a Disposable.
     */
    suspend fun updateCard(
        token_card: String,
        cardUpdateRequest: UpdateCardBody,
        tokenT1Config: TokenT1Config
    ): Result<T1PagosResponse> =
        t1CardServices.updateCard(
            token_card = token_card,
            cardUpdateRequest = cardUpdateRequest,
            tokenT1Config = tokenT1Config
        )

    /**
     * The client id goes through clearClientId before it is sent; the raw value passed in is never
     * used.
     */
    fun getAllCards(
        cliente_id: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosAllCardResponse>
    ): Disposable =
        t1CardServices.getAllCards(cliente_id.clearClientId(), tokenT1Config, callback)

    /**
     * Servicio de crear un cliente
     */

    fun createClient(
        externalId: String,
        email: String,
        mdn: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosClientDataResponse>
    ): Disposable =
        clientServices.createClient(externalId, email, mdn, tokenT1Config, callback)

    /**
     * Servicio actualizar un cliente
     */

    fun updateClient(
        clientId: String,
        email: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosClientDataResponse>
    ): Disposable =
        clientServices.updateClient(clientId, email, tokenT1Config, callback)


    /**
     * Returns the cardId last stored by savePaymentMethod, or an empty string after a null save.
     */
    fun getChosenMethodId() = preferences.chosenOne

    /**
     * Obtiene el metodo de pago seleccionado
     */
    fun getChosenCard(): CardItem {
        // Returns the stored card only when its JSON parses and card.bin is not empty. With no
        // stored value, or a bin of "", the result is the default "Claro" item with mark "0". Gson
        // throws on malformed JSON, and that is not caught here.
        val base = preferences.tarjetaBase
        val tarjetaBase = CardItem(cardName = "Claro", card = Card().apply { mark = "0" })
        if (base.isEmpty()) return tarjetaBase
        val cardItem = Gson().fromJson(base, CardItem::class.java)
        return if (cardItem.card.bin.isNotEmpty()) {
            cardItem
        } else {
            tarjetaBase
        }
    }

    /**
     * Obtiene el metodo de pago seleccionado, con el adelanto como valor por defecto
     */
    fun getChosenCardAdvacement(): CardItem {
        // Same read as getChosenCard, but the fallback is the "advancement-claro-pay" item with
        // mark "5". A stored card with an empty bin therefore gives this item as well.
        val base = preferences.tarjetaBase
        val tarjetaBase =
            CardItem(cardName = "advancement-claro-pay", card = Card().apply { mark = "5" })
        if (base.isEmpty()) return tarjetaBase
        val cardItem = Gson().fromJson(base, CardItem::class.java)
        return if (cardItem.card.bin.isNotEmpty()) {
            cardItem
        } else {
            tarjetaBase
        }
    }

    /**
     * Writes chosenOne and tarjetaBase together so they describe the same card. A null item clears
     * both, which makes the getChosenCard variants return their defaults.
     */
    fun savePaymentMethod(item: CardItem?) {
        if (item != null) {

            val json = Gson().toJson(item)
            preferences.chosenOne = item.cardId
            preferences.tarjetaBase = json
        } else {
            preferences.chosenOne = ""
            preferences.setTarjetaBase(null)
        }

    }


    fun searchClient(
        externalId: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosClientDataResponse>
    ): Disposable =
        clientServices.searchClient(externalId, tokenT1Config, callback)


    companion object {
        // Builds a new repository on every call; no instance is cached.
        fun getInstance(context: Context) = T1PagosRepository(context)
    }
}
