/*
 * Abstract parcelable base for a payment method entry. It holds a number, a credit flag, optional
 * help text, a left image and an optional right image, a label and an amount string.
 */
package com.zensavan.claro.pay.ticket.base

import android.os.Parcelable
import com.zensavan.claro.pay.ticket.common_components.dto.Image

abstract class BasePaymentMethod(
    open var number: Int,
    open var isCredit: Boolean,
    open var textHelp: String?,
    open var imageLeft: Image,
    open var textPayment: String,
    open var imageRight: Image?,
    open var amount: String) : BaseDetailUI(), Parcelable
