/*
 * Dagger qualifier kept in class files but hidden from runtime reflection.
 */
package com.obderia.sdk.core_banking.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ConnectivityManagerCp
