/*
 * Provides one private SharedPreferences file, opened through the application context, to
 * everything injecting SharedPreferences.
 */
package com.obderia.sdk.core_banking.di.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object PreferencesOpmModule {
    @Provides
    @Singleton
    fun providePreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // Changing the file name opens a different file, leaving values saved under the old name
        // unread.
        return context.getSharedPreferences(
            "CalriFenPreferences",
            Context.MODE_PRIVATE
        )
    }
}
