/*
 * A bare Throwable with no message or cause, so its type is what identifies it.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

class MiniAppCancelError : Throwable()
