/*
 * Holds an integer image value plus a title and description string.
 */
package com.zensavan.claro.pay.utilsclaro.model

data class CustomConfirmData(
    val image: Int,
    val title: String,
    val description: String
)
