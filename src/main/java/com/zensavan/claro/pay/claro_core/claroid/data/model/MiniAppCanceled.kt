/*
 * Another bare Throwable, told apart from MiniAppCancelError only by its class.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

class MiniAppCanceled : Throwable()
