/*
 * Pairs the day and month limit records returned for one user.
 */
package com.obderia.sdk.core_banking.features.limits.model

data class LimitForData(
    val limitForDay: LimitForDayDto,
    val limitForMonth: LimitForMonthDto,
)
