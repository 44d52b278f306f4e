/*
 * Answers a dialog click, whatever the button index, with a "No contacts found" error response on
 * the emitter stored under the GetContacts key.
 */
package com.bradelor.microapps.minimalviewframe.view

import android.content.DialogInterface
import android.util.Log
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException

class ContactsPermissionClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        try {
            // The ?. call does nothing when no emitter is stored under the key, and the emitter's
            // state is not checked before next is called here.
            ViewFrame.singleEmitters[ViewFrame.Operation.GetContacts.type]?.next(
                ResponseMessage(
                    "1111",
                    null,
                    Exception("No contacts found")
                )
            )
        } catch (e: UndeliverableEmissionException) {
            Log.d("UndeliverableEmission", "catch UndeliverableEmissionException", e)
        }
    }
}
