/*
 * Promotion banner data marked Serializable; its string fields start as empty strings and bundle
 * starts as null.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import android.os.Bundle
import java.io.Serializable

data class PromotionItem(
    var banner_image: String? = "",
    var link_type: String? = "",
    var destination: String? = "",
    var bundle: Bundle? = null,
    var banner_image_2: String? = ""
) : Serializable
