package com.zensavan.claro.pay.ticket.base

import android.os.Parcelable
import com.zensavan.claro.pay.ticket.common_components.dto.Image

/**
 * Common Parcelable supertype for the ticket's header: a title and an image.
 */
abstract class BaseHeaderUI(
    open var title: String,
    open var image: Image,
) : Parcelable
