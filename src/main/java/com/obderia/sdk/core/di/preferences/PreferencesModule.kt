/*
 * Dagger module that answers requests for PreferencesClaro with one scoped ClaroPreferencesImpl,
 * which Dagger itself must be able to construct.
 */
package com.obderia.sdk.core.di.preferences

import com.obderia.sdk.core.data.local.preferences.ClaroPreferencesImpl
import com.obderia.sdk.core.data.local.preferences.PreferencesClaro
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PreferencesModule {

    @Singleton
    @Binds
    abstract fun bindPreferencesClaro(impl: ClaroPreferencesImpl): PreferencesClaro
}
