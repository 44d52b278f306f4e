/*
 * Defines a module-internal javax.inject qualifier annotation, retained in compiled class files.
 */
package com.calrifen.sdk.zaldedex.di.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class ApplicationInfoProvideInb
