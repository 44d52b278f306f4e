/*
 * Fetches content cards from the Braze manager and turns each card's extras map into a Banner by
 * re-encoding it as JSON and parsing that. Whether Braze is used comes from the on_braze flag of
 * the attribution use case. Each request turns the manager's callback into a suspending call: the
 * callback fills a list and completes a deferred, and a coroutine launched on GlobalScope waits
 * for that deferred, unregisters the observer and resumes the caller.
 */
package com.zensavan.claro.pay.home.contentcards.provider

import android.content.Context
import com.zensavan.claro.pay.claro_core.features.singular.GetSDKAtributionUseCase
import com.zensavan.claro.pay.home.contentcards.BrazeManager
import com.zensavan.claro.pay.home.contentcards.model.Banner
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BrazeContentCardsProvider(ctx: Context) {

    internal val manager = BrazeManager.getInstance(ctx)
    private val sdkAtributionUseCase = GetSDKAtributionUseCase(ctx)

    init {
        // The flag is read here at construction and again at every request.
        if (sdkAtributionUseCase().on_braze){
            manager.registerForContentCardUpdates()
        }

    }

    /**
     * Gives only banners whose section equals the argument, in ascending order; cards in that
     * section with orders 3 and 1 come back as 1 then 3.
     */
    suspend fun requestContentCardsUpdate(section: String): List<Banner> = if (!sdkAtributionUseCase().on_braze) emptyList() else suspendCoroutine { continuation ->
        val updatedCards: MutableList<Banner> = mutableListOf()

        val taskCompleted = CompletableDeferred<Unit>()

        manager.requestContentCardUpdate { cards ->
            val cardsUnit = cards.map { card ->
                if (card.cardData?.extras.isNullOrEmpty()) {
                    null
                } else {
                    // A new Moshi instance is built for each card, and the !! throws if toJson
                    // returns null.
                    Banner().fromJson(
                        Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).
                                build().adapter(Map::class.java).toJson(card.cardData?.extras)!!
                    )
                }
            }.filterNotNull()
            updatedCards.addAll(cardsUnit)
            taskCompleted.complete(Unit)
        }

        // Resumes the caller once the content card callback has delivered the cards
        GlobalScope.launch {
            taskCompleted.await()
            // The observer is unregistered only after the callback has filled the list, before the
            // caller resumes.
            manager.unregisterContentCardableObserver()
            continuation.resume(updatedCards.filter {
                it.section == section
            }.sortedBy { it.order })
        }

    }
    // With Braze off (the remote configuration's sdk_atribucion) nothing registered for its cards (init) and no answer
    // would come: there are none.
    suspend fun requestContentCardsUpdate(): List<Banner> = if (!sdkAtributionUseCase().on_braze) emptyList() else suspendCoroutine { continuation ->
        val updatedCards: MutableList<Banner> = mutableListOf()

        val taskCompleted = CompletableDeferred<Unit>()

        // The card-to-banner conversion matches the section variant.
        manager.requestContentCardUpdate { cards ->

            val cardsUnit = cards.mapNotNull { card ->
                if (card.cardData?.extras.isNullOrEmpty()) {
                    null
                } else {
                    Banner().fromJson(
                        Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).
                        build().adapter(Map::class.java).toJson(card.cardData?.extras)!!
                    )
                }
            }


            updatedCards.addAll(cardsUnit)
            taskCompleted.complete(Unit)
        }

        GlobalScope.launch {
            taskCompleted.await()
            manager.unregisterContentCardableObserver()
            // All converted banners are returned in callback order, with no section filter or
            // sorting.
            continuation.resume(updatedCards)
        }


    }

}
