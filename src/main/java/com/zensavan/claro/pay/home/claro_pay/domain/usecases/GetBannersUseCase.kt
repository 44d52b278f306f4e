/*
 * Builds one merged carousel of promotion banners from up to four sources: a credit banner,
 * carousel sections stored in preferences, Braze content cards and an advance-payment offer.
 * Callers pick sources with the chainable request methods and forSection, then call getBanners.
 * getBanners starts every requested load as a coroutine on Dispatchers.Main.immediate, awaits
 * them, and concatenates the results in a fixed order. All request state lives on the single
 * shared instance and is cleared after each getBanners call, so configuring and fetching must
 * happen together, without another caller in between.
 */
package com.zensavan.claro.pay.home.claro_pay.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.home.claro_pay.domain.PromotionItem
import com.zensavan.claro.pay.home.claro_pay.domain.SectionPromotions
import com.zensavan.claro.pay.home.claro_pay.domain.SectionsResponse
import com.zensavan.claro.pay.home.contentcards.provider.BrazeContentCardsProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The constructor is private, so instances come only from getInstance.
 */
class GetBannersUseCase private constructor(@ApplicationContext private val context: Context) {

    /**
     * Filter read by the preferences and Braze loaders; ANY_SECTION means every section is
     * combined.
     */
    private var section: Section = Section.ANY_SECTION

    /**
     * These flags decide which loaders getBanners starts. With all of them false, the result has
     * an empty list, name "" and timer 5.
     */
    private var creditBannerRequested: Boolean = false
    private var bannersFromPreferencesRequested: Boolean = false
    private var bannersFromBrazeRequested: Boolean = false
    private var bannersAdvancementRequested: Boolean = false

    fun getCreditBanner(): GetBannersUseCase {
        creditBannerRequested = true
        return this
    }

    fun getBannersFromPreferences(): GetBannersUseCase {
        bannersFromPreferencesRequested = true
        return this
    }

    fun getBannersFromBraze(): GetBannersUseCase {
        bannersFromBrazeRequested = true
        return this
    }

    fun getBannersAdvancement(): GetBannersUseCase {
        bannersAdvancementRequested = true
        return this
    }

    /**
     * Calling this without an argument puts the filter back to ANY_SECTION.
     */
    fun forSection(section: Section = Section.ANY_SECTION): GetBannersUseCase {
        this.section = section
        return this
    }

    /**
     * The awaited result is added to the carousel only when it is not null.
     */
    private fun getCreditBannerCoroutine() = CoroutineScope(Dispatchers.Main.immediate).async {
        GetCreditBannerUseCase(ClaroIdRepository.getInstance(context.applicationContext)).invoke()
    }

    private fun getBannersFromPreferencesCoroutine() = CoroutineScope(Dispatchers.Main.immediate).async {
        // "{}" is both the default for a missing key and the signal to use getDefaultBanners, so a
        // stored "{}" also produces the built-in banners.
        val appCarouselSectionsString = AppPreferenceRepository.getInstance(context).dataPreferences.getString("app_carousel_sections", "{}")
        val appCarouselSectionsStringOrDefault = if (appCarouselSectionsString == "{}") getDefaultBanners() else appCarouselSectionsString
        // Parsing happens outside the try below, so malformed JSON fails this job and the
        // exception is rethrown by await in getBanners.
        val appCarouselSections = Gson().fromJson<SectionsResponse>(
            appCarouselSectionsStringOrDefault,
            object : TypeToken<SectionsResponse>() {}.type
        )

        try {
            var sectionPromotions: SectionPromotions? = null

            if (section == Section.ANY_SECTION) {
                val mutableListPromotions: MutableList<PromotionItem> = ArrayList()
                // Flattens the promotions of every section, keeping section order and then item
                // order.
                appCarouselSections?.sections?.forEach { section ->
                    section.promotionsList?.forEach { promotion ->
                        mutableListPromotions.add(promotion)
                    }
                }

                // The timer comes from the first section. If sections is an empty list, get(0)
                // throws and the timer falls back to 5. If sections is null, the timer is null.
                val auxTimer = try {
                    appCarouselSections?.sections?.get(0)?.timer
                } catch (e: Exception) {
                    5L
                }

                sectionPromotions = SectionPromotions(
                    name = Section.ANY_SECTION.value,
                    timer = auxTimer,
                    promotionsList = mutableListPromotions
                )
            } else {
                // first throws when no section has a matching name, and the catch below then
                // returns an empty SectionPromotions. With the default JSON, HOME_SECTION yields
                // home_section, timer 5 and six banners.
                sectionPromotions = appCarouselSections?.sections?.first { it.name == section.value }
            }

            return@async sectionPromotions
        } catch (e: Exception) {
            SectionPromotions()
        }
    }

    /**
     * The section is captured before the coroutine starts, so a reset that runs after a suspension
     * cannot change the filter this load uses.
     */
    private fun getBannersFromBrazeCoroutine() = section.let { requestedSection -> CoroutineScope(Dispatchers.Main.immediate).async {
        val tmpPromotionItemsList: MutableList<PromotionItem> = ArrayList()
        tmpPromotionItemsList.clear()

        val listOfContentCards = BrazeContentCardsProvider(context).requestContentCardsUpdate()

        // The filter compares each card's section field with the enum's value string. Cards are
        // sorted by ascending order in both branches.
        val sortedContentCards = if (requestedSection == Section.ANY_SECTION) listOfContentCards.sortedBy { it.order }
        else listOfContentCards.filter { it.section == requestedSection.value }.sortedBy { it.order }

        sortedContentCards.forEach { tmpPromotionItemsList.add(PromotionItem(it.banner_image, it.link_type, it.destination, null, "")) }
        return@async tmpPromotionItemsList
    } }

    /**
     * An offer banner exists only when a score is present, the offer is approved and it has not
     * been accepted yet.
     */
    private fun getBannersAdvancementCoroutine() = CoroutineScope(Dispatchers.Main.immediate).async {
        val preferences by lazy { AppPreferenceRepository.getInstance(context) }
        // A null parse result leaves user null, and then no item is produced.
        val user = Gson().fromJson(preferences.userInfoLite, ClaroIdUser::class.java)
        val advancePayment = user?.advancePayment
        var promotionItem: PromotionItem? = null

        if (advancePayment?.score != null && !advancePayment.accepted && advancePayment.approved) {
            promotionItem = PromotionItem(
                banner_image = advancePayment.banner ?: "",
                link_type = "microapp",
                destination = "maAdelanto",
                banner_image_2 = advancePayment.banner ?: ""
            )
        }
        return@async promotionItem
    }

    /**
     * Every job is started before any await, so the loads can overlap at their suspension points.
     * An exception from any job is thrown from its await.
     */
    suspend fun getBanners(): SectionPromotions {
        val creditBannerCoroutine = if (creditBannerRequested) getCreditBannerCoroutine() else null
        val bannersFromPreferencesCoroutine = if (bannersFromPreferencesRequested) getBannersFromPreferencesCoroutine() else null
        val bannersFromBrazeCoroutine = if (bannersFromBrazeRequested) getBannersFromBrazeCoroutine() else null
        val bannersAdvancementCoroutine = if (bannersAdvancementRequested) getBannersAdvancementCoroutine() else null

        val bannerAdvancement = bannersAdvancementCoroutine?.await()
        val creditBanner = creditBannerCoroutine?.await()
        val preferenceBanners = bannersFromPreferencesCoroutine?.await()
        val brazeBanners = bannersFromBrazeCoroutine?.await()

        // Merge order is Braze cards, then the advance offer, then the credit banner, then
        // preference banners. For example, two cards, an offer, no credit banner and three
        // preference items give six items in that sequence.
        val tmpPromotionItemsList: MutableList<PromotionItem> = ArrayList()
        tmpPromotionItemsList.clear()
        brazeBanners?.map { tmpPromotionItemsList.add(element = it) }
        if (bannerAdvancement != null) {
            tmpPromotionItemsList.add(bannerAdvancement)
        }
        if (creditBanner != null) {
            tmpPromotionItemsList.add(creditBanner)
        }
        preferenceBanners?.promotionsList?.forEach { tmpPromotionItemsList.add(it) }

        var sectionPromotions = SectionPromotions(
            name = preferenceBanners?.name ?: "",
            timer = preferenceBanners?.timer ?: 5L,
            promotionsList = tmpPromotionItemsList
        )

        // Clears the flags and section; without this, sources requested for one call would carry
        // over into the next.
        resetGetBannersUseCase()

        return sectionPromotions
    }

    private fun resetGetBannersUseCase() {
        creditBannerRequested = false
        bannersFromPreferencesRequested = false
        bannersFromBrazeRequested = false
        bannersAdvancementRequested = false

        section = Section.ANY_SECTION
    }

    private fun getDefaultBanners(): String {
        // Fallback carousel JSON with a home_section of six banners and an empty services_section,
        // both with timer 5.
        return "{\"sections\":[{\"name\": \"home_section\",\"timer\": 5,\"banners\": [{\"banner_image\": \"https://assets.example/banners/_BANNERS_TELCEL_NTQA.jpg\",\"link_type\": \"microapp\",\"destination\": \"serviciopagotelcelMenu\"},{\"banner_image\": \"https://assets.example/banners/BannerClaroAmazon.jpg\",\"link_type\": \"microapp\",\"destination\": \"telcelAmigoSinLimitePs\"},{\"banner_image\": \"https://assets.example/banners/_HOME-BANNER-APP_PXM-5ENE.jpg\",\"link_type\": \"screen\",\"destination\": \"depositOptions\"},{\"banner_image\": \"https://assets.example/banners/_AMIGO-PAGUITOS_APP_CP.jpg\",\"link_type\": \"microapp\",\"destination\": \"amigopaguitos\"},{\"banner_image\": \"https://assets.example/banners/_TELMEX_APP_CP.jpg\",\"link_type\": \"microapp\",\"destination\": \"psTelmex\"},{\"banner_image\": \"https://assets.example/banners/_TDD-ZALDEDEX-CASHBACK-60-PESOS.jpg\",\"link_type\": \"screen\",\"destination\": \"cp_card\"}]},{\"name\": \"services_section\",\"timer\": 5,\"banners\": []}]}"
    }

    /**
     * Each value must match the section names in the carousel JSON and the section field of Braze
     * cards.
     */
    enum class Section(val value: String) {
        HOME_SECTION("home_section"),
        SERVICE_SECTION("services_section"),
        ANY_SECTION("any_section")
    }

    companion object {
        @Volatile
        private var CACHED_INSTANCE: GetBannersUseCase? = null
        /**
         * Returns the stored instance, or creates and stores it when none exists yet. Every caller
         * shares this one object and therefore its request flags and section.
         */
        fun getInstance(context: Context): GetBannersUseCase =
            CACHED_INSTANCE ?: synchronized(this) {
                GetBannersUseCase(context).also {
                    CACHED_INSTANCE = it
                }
            }
    }

}
