/*
 * Finds side-menu entries by id in a JSON list read from app preferences under "SIDE_MENU".
 * findSideMenu goes through getSideMenu, which loads the list into _sideMenu via loadSideMenu and
 * reuses it once it is non-empty.
 */
package com.zensavan.claro.pay.utilsclaro.side_menu

import android.util.Log
import com.zensavan.claro.pay.claro_core.common.utils.JsonStringAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class SideMenuConfig @Inject constructor(
        private val appPreferenceRepository: AppPreferenceRepository
) {
    private var _sideMenu = listOf<SideMenu>()

    private fun loadSideMenu(): List<SideMenu> {
        return try {
            val moshi = Moshi.Builder().add(JsonStringAdapter()).build()
            val listMyData: ParameterizedType = Types.newParameterizedType(MutableList::class.java, SideMenu::class.java)
            val sideMenuAdapter: JsonAdapter<List<SideMenu>> = moshi.adapter(listMyData)
            // A null preference string returns early with an empty list, and any parse error is
            // caught below and also yields an empty list.
            sideMenuAdapter.fromJson(appPreferenceRepository.getDataPreferences().getString("SIDE_MENU", "[]") ?: return emptyList()) ?: emptyList()
        } catch (e: Throwable) {
            Log.e("loadSideMenu", e.message ?: "")
            emptyList()
        }
    }

    private fun getSideMenu(): List<SideMenu> {
        // An empty list is treated as not loaded, so it is parsed again on each call.
        if (_sideMenu.isNullOrEmpty())
            _sideMenu = loadSideMenu()
        return _sideMenu
    }

    /**
     * Returns the first entry with a matching id, or null when none matches or nothing loaded.
     */
    fun findSideMenu(id: String): SideMenu? = getSideMenu().firstOrNull { it.id == id }
}
