package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/**
 * Prints the response's isSuccess() result, so the output reads as unsubscribe:true or
 * unsubscribe:false.
 */
val ViewFrameUnsubscribeTopicSuccess: (b: ResponseMessage) -> Unit get() = { println("unsubscribe:" + it.isSuccess() ) }
