/*
 * Serializable data holder in which id, title and logo can change after construction while the
 * rest stay fixed.
 */
package com.zensavan.claro.pay.home.domain

import java.io.Serializable

data class PlanService(
        var id: String="",
        var title: String="",
        var logo: String="",
        val installer: Boolean = true,
        val name: String = "",
        val url: String = "",
        var cat: String? = null
): Serializable
