/*
 * Wraps a parcelable list of screen data whose reference can be reassigned.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisualElementResponse(
    var data: List<ScreenDataResponse>
) : Parcelable
