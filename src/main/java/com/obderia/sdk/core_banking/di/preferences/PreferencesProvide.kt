/*
 * Qualifier for separating same-typed Dagger bindings, retained only in class files.
 */
package com.obderia.sdk.core_banking.di.preferences

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PreferencesProvide
