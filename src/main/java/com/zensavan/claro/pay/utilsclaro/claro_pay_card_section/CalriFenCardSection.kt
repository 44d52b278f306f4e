/*
 * Reads a JSON record of two card-section flags from app preferences under CALRIFEN_CARD_SECTION,
 * parses it with Moshi into CalriFenCardSectionDTO and keeps the result in memory. Either Boolean
 * property triggers that load on first access and treats a null field as false. If the read or the
 * parse throws, the built-in default JSON, with both flags false, is parsed instead.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay_card_section

import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

class CalriFenCardSection @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository,
){
    /**
     * Set once by the first property access and never cleared inside this class, so later
     * preference changes are not seen by this instance.
     */
    private var mCalriFenCardSection: CalriFenCardSectionDTO? = null

    private fun getCalriFenCardSection(): CalriFenCardSectionDTO {
        if (mCalriFenCardSection == null) {
            mCalriFenCardSection = loadCalriFenCardSection()
        }
        return mCalriFenCardSection!!
    }

    val validateNewQrCardData: Boolean
        get() = getCalriFenCardSection().validateNewQrCardData ?: false

    val validateCardWithZaldedexAlgorithm: Boolean
        get() = getCalriFenCardSection().validateCardWithZaldedexAlgorithm ?: false

    private val JSON_DEFAULT = "{\"validateNewQrCardData\":false,\"validateCardWithZaldedexAlgorithm\":false}"

    private fun loadCalriFenCardSection(): CalriFenCardSectionDTO {
        val moshiBuild = Moshi.Builder().build()
        val adapter = moshiBuild.adapter(CalriFenCardSectionDTO::class.java)
        return try {
            val jsonBanks = appPreferenceRepository.getDataPreferences().getString("CALRIFEN_CARD_SECTION", JSON_DEFAULT) ?: JSON_DEFAULT
            // A stored JSON literal null makes fromJson return null, so the !! throws and the
            // catch falls back to the default.
            adapter.fromJson(jsonBanks)!!
        } catch (e: Exception) {
            e.printStackTrace()
            adapter.fromJson(JSON_DEFAULT)!!
        }
    }
}
