/*
 * Picks bg_claro_pay_card when a background bitmap was loaded, and bkg_card_default when it is
 * null.
 */
package com.zensavan.claro.pay.physicalcard.domain.usecases

import android.graphics.Bitmap
import com.zensavan.claro.pay.physicalcard.R

class GetFieldBackgroundUseCase {
    operator fun invoke(backgroundBitmap: Bitmap?): Int {
        return backgroundBitmap?.let {
             R.drawable.bg_claro_pay_card
        } ?: R.drawable.bkg_card_default
    }
}
