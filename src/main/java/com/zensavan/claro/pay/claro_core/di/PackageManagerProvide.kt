/*
 * Dagger qualifier that tells apart bindings of the same type.
 */
package com.zensavan.claro.pay.claro_core.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * BINARY retention keeps the qualifier in class files for annotation processing.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PackageManagerProvide{
}
