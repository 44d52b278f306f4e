/*
 * Picks the UAT or the production value of a setting for an environment.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

enum class Enviroment { UAT, PROD }

fun <T> Enviromentable<T>.resolve(env: Enviroment): T =
    if (env == Enviroment.UAT) androidUat else androidProd
