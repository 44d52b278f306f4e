/*
 * Pairs an integer image value with a title and value, both Text, so each resolves through
 * Resources when displayed.
 */
package com.zensavan.claro.pay.utilsclaro.model

data class CustomProfileData(
    val imageRes: Int,
    val title: Text,
    val value: Text
)
