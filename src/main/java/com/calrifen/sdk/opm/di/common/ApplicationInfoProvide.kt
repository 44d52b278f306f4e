/*
 * Qualifier annotation kept in compiled classes but not visible to runtime reflection.
 */
package com.calrifen.sdk.opm.di.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationInfoProvide
