/*
 * Holds one configuration value of any type T in UAT and production variants.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

interface Enviromentable<T> {
    val androidUat: T
    val androidProd: T
}
