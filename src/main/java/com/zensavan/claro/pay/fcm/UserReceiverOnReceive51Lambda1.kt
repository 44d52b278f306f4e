package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.domain.SetTncUseCase

/**
 * Listener that hands each terms event back to the receiver together with the activity that shows
 * it.
 */
internal class UserReceiverOnReceive51Lambda1(
    private val receiver: UserReceiver,
    private val activity: AppCompatActivity
) : (SetTncUseCase.TncEvent) -> Unit {

    override fun invoke(event: SetTncUseCase.TncEvent) {
        receiver.onTncEvent(
            activity,
            event
        )
    }
}
