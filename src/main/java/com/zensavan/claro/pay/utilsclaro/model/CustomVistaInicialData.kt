/*
 * Bundles an integer image value with one description string; equality compares both.
 */
package com.zensavan.claro.pay.utilsclaro.model

data class CustomVistaInicialData(
    val image: Int,
    val description: String
)
