package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Context
import com.zensavan.claro.pay.home.claro_pay.domain.SectionPromotions
import com.zensavan.claro.pay.home.claro_pay.domain.usecases.GetBannersUseCase

/**
 * This class is going to be used to initialize the banners for the view
 */
internal class HomePromotionsForPayServicesLoader(private val context: Context,
                                                  private val askForCreditBanner: Boolean = true) {
    /**
     * Triggers the recollection of the banners
     *
     * @return returns the [SectionPromotions] object
     */
    suspend operator fun invoke(): SectionPromotions{
        // Every chained call below goes through this one instance, so getBanners sees what they
        // requested.
        val getBannersUseCase = GetBannersUseCase.getInstance(context)

        // The chain's return values are not kept; getBanners is called on getBannersUseCase itself
        // afterwards.
        getBannersUseCase.getBannersFromPreferences()
            .getBannersFromBraze()
            .forSection(GetBannersUseCase.Section.SERVICE_SECTION)

        // The credit banner is only requested when askForCreditBanner is true. With the default
        // of true, it is included.
        if(askForCreditBanner){
            getBannersUseCase.getCreditBanner()
        }

        return getBannersUseCase.getBanners()
    }
}
