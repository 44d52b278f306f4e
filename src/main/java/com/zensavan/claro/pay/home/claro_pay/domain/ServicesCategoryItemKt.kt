/*
 * Converts service category items and plan services into micro app items, and service category
 * items into plan services.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.home.domain.PlanService

fun ServicesCategoryItem.toMicroAppItem(): MicroAppItem {
    // The arguments are positional, so their order must match the MicroAppItem constructor.
    return MicroAppItem(id,
        installer,logo,name,url,category)
}

// Plan services always map to the fixed mobile top-up micro app
fun PlanService.toMicroAppItem(): MicroAppItem {
    return MicroAppItem(id,
       true,logo,"Telcel","https://microapps.example/",
        "MF>Telefonía móvil>telefonia-movil")
}

fun ServicesCategoryItem.toPlanService(): PlanService {
    // The category is stored as cat.
    return PlanService(id = id, installer = installer, logo = logo, name = name, url = url, cat = category)
}
