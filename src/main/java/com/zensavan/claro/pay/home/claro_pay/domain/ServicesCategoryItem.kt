/*
 * Describes a payable service or a service category, and a category can hold child items of the
 * same type in itemsList. The companion keeps the fixed category names and builds the default
 * category list from them in a fixed order.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property, including the nested itemsList children,
 * must stay serializable.
 */
data class ServicesCategoryItem(
    var id: String = "",
    var installer: Boolean = true,
    var logo: String = "",
    var name: String = "",
    var url: String = "",
    var category: String = "",
    var itemsList: ArrayList<ServicesCategoryItem> = ArrayList()
) : Serializable {
    companion object {
        const val LUZ_AGUA_GAS = "Luz, Agua y Gas"
        const val MOVILIDAD = "Movilidad"
        const val TELEFONIA_MOVIL = "Telefonía móvil"
        const val TV_INTERNET_TELEFONIA = "TV, Internet y Telefonía"
        const val ENTRETENIMIENTO = "Entretenimiento"
        const val GOBIERNO = "Gobierno"
        const val PAGO_DE_TARJETAS = "Pago de tarjetas"
        const val PRODUCTOS_DE_CATALOGO = "Productos de Catálogo"

        /**
         * The order of the entries here is the order of the returned list. Each entry sets only
         * its name and keeps the defaults for the other fields, with installer true.
         */
        fun getListCategories(): List<ServicesCategoryItem> = listOf(
            ServicesCategoryItem(name = LUZ_AGUA_GAS),
            ServicesCategoryItem(name = MOVILIDAD),
            ServicesCategoryItem(name = TELEFONIA_MOVIL),
            ServicesCategoryItem(name = TV_INTERNET_TELEFONIA),
            ServicesCategoryItem(name = ENTRETENIMIENTO),
            ServicesCategoryItem(name = GOBIERNO),
            ServicesCategoryItem(name = PAGO_DE_TARJETAS),
            ServicesCategoryItem(name = PRODUCTOS_DE_CATALOGO),
        ).toMutableList()
    }
}
