package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Context
import com.zensavan.claro.pay.home.claro_pay.domain.SectionPromotions
import com.zensavan.claro.pay.home.claro_pay.domain.usecases.GetBannersUseCase

/**
 * This class is going to be used to initialize the banners for the view
 */
internal class HomePromotionsForHomeLoader(private val context: Context) {
    /**
     * Triggers the recollection of the banners
     *
     * @return returns the [SectionPromotions] object
     */
    suspend operator fun invoke(): SectionPromotions{
        // The sources are chained before forSection picks the home section. getBanners then
        // collects from everything the chain requested.
        val bannerResult = GetBannersUseCase.getInstance(context)
            .getBannersAdvancement()
            .getCreditBanner()
            .getBannersFromPreferences()
            .getBannersFromBraze()
            .forSection(GetBannersUseCase.Section.HOME_SECTION).getBanners()

        return bannerResult
    }
}
