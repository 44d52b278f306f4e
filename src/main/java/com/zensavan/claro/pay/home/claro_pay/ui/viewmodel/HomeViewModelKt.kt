/*
 * Extension readers on the preference repository that take carousel settings from dataPreferences
 * and return a default whenever reading or parsing throws; the promotion list is parsed from a
 * stored JSON string with Gson.
 */
@file:JvmName("HomeViewModelKt")

package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.zensavan.claro.pay.home.claro_pay.domain.PromotionItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

internal inline fun AppPreferenceRepository.getAppCarouselWoBullets(): List<PromotionItem> {
    return try{
        dataPreferences.getString("APP_CAROUSEL_WO_BULLETS_KEY", "").let {
            // A null parse result becomes an empty list, and a parse exception is caught below.
            Gson().fromJson<List<PromotionItem>>(it, object: TypeToken<List<PromotionItem>>() {}.type) ?: emptyList()
        }
    }catch (ex: Throwable){
        return emptyList()
    }
}

internal inline fun AppPreferenceRepository.getAppCarouselTimer(): Long{
    return try{
        // 5L is used when the key is unset, and the same value is returned on error.
        dataPreferences.getLong("APP_CAROUSEL_TIMER_KEY", 5L)
    }catch (ex: Throwable){
        return 5L
    }
}
