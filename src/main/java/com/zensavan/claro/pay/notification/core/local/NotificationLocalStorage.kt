/*
 * Contract for persisting a numeric version and the stored error-type holder.
 */
package com.zensavan.claro.pay.notification.core.local

import com.zensavan.claro.pay.notification.dto.ErrorHolder

interface NotificationLocalStorage {
    var version: Long
    var errors: ErrorHolder?
}
