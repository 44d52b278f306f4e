/*
 * Acts as a callable reference bound to a receiver. Invoking it with a TncEvent casts that
 * receiver to MainViewModel and calls onTncEvent.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.domain.SetTncUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TncEventHandler(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    MainViewModel::class.java,
    "onTncEvent",
    "onTncEvent(Lcom/zensavan/claro/pay/domain/SetTncUseCase\$TncEvent;)V",
    0,
), (SetTncUseCase.TncEvent) -> Any? {
    /**
     * The receiver given to the constructor must be a MainViewModel, or this cast fails.
     */
    override fun invoke(tncEvent: SetTncUseCase.TncEvent): Any? =
        (receiver as MainViewModel).onTncEvent(tncEvent)
}
