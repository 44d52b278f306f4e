/*
 * Stateless failure handler that only prints the stack trace and passes nothing on.
 */
package com.zensavan.claro.pay.claro_core.claroid

private object CreateProfileErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }

}
