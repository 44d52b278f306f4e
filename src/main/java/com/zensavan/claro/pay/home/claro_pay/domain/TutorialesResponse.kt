/*
 * Holds the tutorial list, which is empty when none is given.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

data class TutorialesResponse(
    val tutorials: List<Tutorial> = listOf()
)
