/*
 * One nullable-string segment entry; it implements Serializable so a PaymentCard holding these can
 * be Java-serialized.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json
import java.io.Serializable

data class PaymentSegment (
    @Json(name = "segmentId") var segmentId: String? = null,
    @Json(name = "sequence") var sequence: String? = null,
    @Json(name = "segmentAmount") var segmentAmount: String? = null
): Serializable
