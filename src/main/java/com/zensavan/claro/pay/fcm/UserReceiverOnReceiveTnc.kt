/*
 * Binds one activity to the receiver's onTncEvent, so any TncEvent passed in is forwarded there.
 */
package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity

import com.zensavan.claro.pay.domain.SetTncUseCase

internal class UserReceiverOnReceiveTnc(
    private val receiver: UserReceiver,
    private val activity: AppCompatActivity,
) : (SetTncUseCase.TncEvent) -> Unit {
    override fun invoke(event: SetTncUseCase.TncEvent) {
        receiver.onTncEvent(activity, event)
    }
}
