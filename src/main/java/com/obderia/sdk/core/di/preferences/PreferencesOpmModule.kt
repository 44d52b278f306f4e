/*
 * Dagger module providing SharedPreferences opened from the application context in private mode
 * under a fixed file name; being a singleton, every injection point shares that one instance.
 */
package com.obderia.sdk.core.di.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object PreferencesOpmModule {

    @Singleton
    @Provides
    fun providePreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "CalriFenPreferences",
            Context.MODE_PRIVATE
        )
    }
}
