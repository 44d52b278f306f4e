/*
 * Bridges Braze content cards to the home screen as ContentCardable items, with one shared
 * instance created through the companion's SingletonHolder. A caller registers a Braze
 * content-cards subscription, then requests an update with a callback. The request refreshes from
 * Braze's cache, or from the server once the stored interval has elapsed, in which case the fetch
 * time is recorded. Braze later fires the update event: its cards are kept in cardList, turned
 * into AdBanner objects and passed to the latest callback.
 */
package com.zensavan.claro.pay.home.contentcards

import android.content.Context
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.zensavan.claro.pay.home.contentcards.model.AdBanner
import com.zensavan.claro.pay.home.contentcards.model.ContentCardable
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PersistenceVariablesResponse
import java.sql.Timestamp

class BrazeManager private constructor(private val context: Context) {

    /**
     * The constructor is private, so instances come only from getInstance(context), which builds
     * one on the first call and ignores the context afterwards.
     */
    companion object : SingletonHolder<BrazeManager, Context>(::BrazeManager)


    protected var contentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    var cardList: List<Card>  = emptyList()
    val preferenceRepository: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)


    /**
     * Holds the callback from the latest requestContentCardUpdate call; it starts as a no-op, so
     * an event that arrives before any request is dropped.
     */
    protected var retrieveCards: ((List<ContentCardable>) -> Unit) = {}
    /**
     * Removing the current subscriber before subscribing keeps repeated calls from adding the same
     * listener twice; the listener is created once and then reused.
     */
    fun registerForContentCardUpdates(){
        Braze.getInstance(context)
            .removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
        if (contentCardsUpdatedSubscriber == null) contentCardsUpdatedSubscriber = IEventSubscriber {
            handleContentCardsUpdatedEvent(
                it
            )
        }
        contentCardsUpdatedSubscriber?.let {
            Braze.getInstance(context).subscribeToContentCardsUpdates(it)
        }
    }

    /**
     * Results arrive asynchronously through the subscription, so nothing reaches actionRecieved
     * unless registerForContentCardUpdates has been called; each call replaces the previous
     * callback.
     */
    fun requestContentCardUpdate(actionRecieved:  (List<ContentCardable>) -> Unit){
        retrieveCards = actionRecieved
        if(!shouldUpdateCardsFromService()){
            getContentCardsFromBrazeCache()
        }else{
            getContentCardsFromBrazeServer()
        }
    }

    private fun shouldUpdateCardsFromService(): Boolean{
        try{
            val json = preferenceRepository.dataPreferences.getString("PERSISTENCE_VARIABLES", "{}")
            var persistentVariables: PersistenceVariablesResponse? = null
            // Missing variables, a literal null or an empty object leave the interval unknown, so
            // a server refresh is chosen.
            if (json != null && json.isNotEmpty() && "null" != json && "{}" != json) {
                persistentVariables = Gson().fromJson(json, PersistenceVariablesResponse::class.java) as PersistenceVariablesResponse
            }else{
                return true
            }

            val contentCardsCurrentTime = preferenceRepository.contentCardsHomeCurrentTime
            // contentCardsHome is the refresh interval in minutes
            val updateTime = Timestamp(contentCardsCurrentTime + 60000 * persistentVariables.contentCardsHome)
            val now = Timestamp(System.currentTimeMillis())
            return now.after(updateTime)
        }catch (e: Exception){
            return true;
        }
    }

    private fun getContentCardsFromBrazeServer(){
        // Stamping the time before the request starts a new interval, so later requests use the
        // cache until it elapses.
        preferenceRepository.contentCardsHomeCurrentTime = System.currentTimeMillis()
        Braze.getInstance(context).requestContentCardsRefresh()
    }

    private fun getContentCardsFromBrazeCache(){
        Braze.getInstance(context).requestContentCardsRefreshFromCache()
    }

    private fun handleContentCardsUpdatedEvent(event: ContentCardsUpdatedEvent){
        cardList =  event.allCards

        val cardableList = mapCardsToCardables(event.allCards)
        retrieveCards(cardableList)
    }

    private fun mapCardsToCardables(cards: List<Card>): List<ContentCardable>{
        val cardables = mutableListOf<ContentCardable>()
        cards.forEach{
            val cardable: ContentCardable? = createContentCardable(it)
            if(cardable != null){
                cardables.add(cardable)
            }
        }
        return cardables
    }
    private fun createContentCardable(card: Card): ContentCardable?{
        val url  = if(card.url != null && card.url != "") card.url!! else ""
        val extraMap = card.extras
        // Missing or empty extras default to 0 or an empty string; a non-numeric order value
        // throws NumberFormatException out of the event handler.
        val order = if(extraMap?.get("order") != null && extraMap?.get("order") != "") extraMap.get("order")!!.toInt() else 0
        val section  = if(extraMap?.get("section") != null && extraMap?.get("section") != "") extraMap.get("section")!! else ""
        val bannerImage  = if(extraMap?.get("banner_image") != null && extraMap?.get("banner_image") != "") extraMap.get("banner_image")!! else ""
        val destination  = if(extraMap?.get("destination") != null && extraMap?.get("destination") != "") extraMap.get("destination")!! else ""
        val linkType  = if(extraMap?.get("link_type") != null && extraMap?.get("link_type") != "") extraMap.get("link_type")!! else ""
        // The raw Braze fields and the flattened extras go into one map, which AdBanner receives
        // as its only constructor argument.
        val map = mapOf(
            "id" to card.id,
            "extras" to card.extras,
            "url" to url,
            "created" to card.created,
            "updated" to card.updated,
            "expiresAt" to card.expiresAt,
            "isContentCard" to card.isContentCard,
            "viewed" to card.viewed,
            "isDismissed" to card.isDismissed,
            "isRemoved" to card.isRemoved,
            "isPinned" to card.isPinned,
            "isClicked" to card.isClicked,
            "openUriInWebView" to card.openUriInWebView,
            "isDismissibleByUser" to card.isDismissibleByUser,
            "isTest" to  card.isTest,
            "json" to  card.forJsonPut(),
            "order" to  order,
            "section" to  section,
            "banner_image" to  bannerImage,
            "destination" to  destination,
            "link_type" to  linkType,
        )
        return AdBanner(map)
    }

    fun unregisterContentCardableObserver(){
        Braze.getInstance(context).removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
    }

    fun saveCardsInPreferences(data: List<Card>) {
        try {
            val gcm: MutableList<Any> = ArrayList()
            for (card in data) {
                val obj = card.forJsonPut()
                gcm.add(obj)
            }
            // The timestamp is written before serialization, so it is updated even when the stored
            // JSON ends up empty.
            preferenceRepository.contentCardsHomeCurrentTime = System.currentTimeMillis()
            var jsonStr = ""
            try{
                jsonStr = Gson().toJson(gcm)!!
            }catch (e: Exception){
                // serialization failed, an empty string is stored instead
            }
            preferenceRepository.contentCardsHome = jsonStr

        }catch (e: Exception){
            // A failure while collecting card JSON clears the stored cards.
            preferenceRepository.contentCardsHome = ""
        }
    }

}
