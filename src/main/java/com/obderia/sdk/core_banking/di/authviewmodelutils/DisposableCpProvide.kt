/*
 * Dagger qualifier annotation; binary retention keeps it out of runtime reflection.
 */
package com.obderia.sdk.core_banking.di.authviewmodelutils

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DisposableCpProvide
