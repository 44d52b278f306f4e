/*
 * Stores the given emitter under the GetContacts operation key in ViewFrame's shared
 * singleEmitters, where ContactsPermissionClickListener later looks it up. A later call replaces
 * the earlier entry.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter

class ContactsEmitterSetter : (SingleEmitter<ResponseMessage>) -> Disposable {
    override fun invoke(se: SingleEmitter<ResponseMessage>) :Disposable {
        ViewFrame.singleEmitters[ViewFrame.Operation.GetContacts.type] = se
        return Disposables.empty()
    }

}
