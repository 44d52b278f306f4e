/*
 * Closed set of four promo origin values used as type tags.
 */
package com.obderia.sdk.utils

enum class PromoFromType {FROM_SERVICES_PAYMENT, FROM_MORE_80, FROM_50_80, FROM_TICKET}
