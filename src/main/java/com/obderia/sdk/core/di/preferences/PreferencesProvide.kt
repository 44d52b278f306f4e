/*
 * Qualifier for telling apart Dagger bindings of the same type, kept in class files.
 */
package com.obderia.sdk.core.di.preferences

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PreferencesProvide
