/*
 * Abstract parcelable root that detail UI types, such as payment methods, extend.
 */
package com.zensavan.claro.pay.ticket.base

import android.os.Parcelable

abstract class BaseDetailUI : Parcelable
