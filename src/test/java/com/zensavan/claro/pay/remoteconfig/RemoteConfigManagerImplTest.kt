package com.zensavan.claro.pay.remoteconfig

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.data.local.preferences.ClaroPreferencesImpl
import com.zensavan.claro.pay.RemoteConfig
import com.zensavan.claro.pay.toRemoteConfigData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The remote configuration's values as saveRemoteConfigData stores them (the start's fetchRemoteConfigV2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigManagerImplTest {

    /** The carousel and the carousel without bullets each keep their own value. */
    @Test
    fun carouselAndCarouselWithoutBulletsUnderTheirOwnKeys() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = object : RemoteConfig {
            override suspend fun fetch(): Result<RemoteConfig> = Result.Success(this)
            override fun getString(key: String) = mapOf("app_carousel" to "[carousel]", "app_carousel_wo_bullets" to "[wo bullets]")[key] ?: ""
            override fun getLong(key: String) = 0L
            override fun getDouble(key: String) = 0.0
            override fun getBoolean(key: String) = false
        }
        RemoteConfigManagerImpl(context, ClaroPreferencesImpl(context.getSharedPreferences("test", 0))).saveRemoteConfigData(config.toRemoteConfigData())
        val preferences = AppPreferenceRepository.getInstance(context).dataPreferences
        assertEquals("[carousel]", preferences.getString("APP_CAROUSEL_KEY", null))
        assertEquals("[wo bullets]", preferences.getString("APP_CAROUSEL_WO_BULLETS_KEY", null))
    }
}
