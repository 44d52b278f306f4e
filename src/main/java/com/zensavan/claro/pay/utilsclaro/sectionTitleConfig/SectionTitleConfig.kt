/*
 * Plain value pairing a section key with its display title.
 */
package com.zensavan.claro.pay.utilsclaro.sectionTitleConfig

data class SectionTitleConfig(
    val section: String,
    val title: String
)
