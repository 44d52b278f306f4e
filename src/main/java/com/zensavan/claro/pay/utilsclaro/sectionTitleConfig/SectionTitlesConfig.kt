/*
 * Looks up display titles by section from a JSON list kept in app preferences under
 * "sectionTitles". find asks getSectionTitleConfig for the list, which fills mSectionTitleConfig
 * through loadSectionTitleConfig and keeps it for later calls. Any read or parse failure becomes
 * an empty list, so find then returns a config with empty section and title.
 */
package com.zensavan.claro.pay.utilsclaro.sectionTitleConfig

import android.util.Log
import com.zensavan.claro.pay.claro_core.common.utils.JsonStringAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class SectionTitlesConfig @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository,
) {

    /**
     * Cached list, which stays empty until the first find call loads it.
     */
    private var mSectionTitleConfig = listOf<SectionTitleConfigDto>()

    private fun loadSectionTitleConfig(): List<SectionTitleConfigDto> {
        return try {
            val moshi = Moshi.Builder().add(JsonStringAdapter()).build()
            val listMyData: ParameterizedType = Types.newParameterizedType(MutableList::class.java, SectionTitleConfigDto::class.java)
            val sideMenuAdapter: JsonAdapter<List<SectionTitleConfigDto>> = moshi.adapter(listMyData)
            // A null preference string returns an empty list straight from the function, and any
            // parse exception is caught below with the same result.
            sideMenuAdapter.fromJson(
                appPreferenceRepository.getDataPreferences().getString("sectionTitles", "[]") ?: return listOf()
            ) ?: listOf()
        } catch (e: Throwable) {
            Log.e("loadSectionTitleConfig", e.message ?: "")
            listOf()
        }
    }

    private fun getSectionTitleConfig(): List<SectionTitleConfigDto> {
        // An empty cache triggers a reload, so while the stored list is empty or unparsable, every
        // find reads preferences again.
        if (mSectionTitleConfig.isNullOrEmpty())
            mSectionTitleConfig = loadSectionTitleConfig()
        return mSectionTitleConfig
    }

    fun find(section: String): SectionTitleConfig {
        // Only the first entry with a matching section is used, even if later entries repeat it.
        val titleConfigDto = getSectionTitleConfig().firstOrNull { it.section == section }

        return SectionTitleConfig(
            section = titleConfigDto?.section ?: "",
            title = titleConfigDto?.title ?: ""
        )
    }
}
