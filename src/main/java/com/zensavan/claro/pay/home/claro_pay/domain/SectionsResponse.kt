/*
 * Gson root of the sections payload, holding the promotion sections, empty by default.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.google.gson.annotations.SerializedName

data class SectionsResponse(@SerializedName("sections")
                            var sections:List<SectionPromotions> = ArrayList()
)
