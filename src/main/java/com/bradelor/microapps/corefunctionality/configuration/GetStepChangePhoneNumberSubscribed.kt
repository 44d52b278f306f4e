/*
 * Prints a fixed confirmation message and ignores the ResponseMessage it receives.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetStepChangePhoneNumberSubscribed : (ResponseMessage) -> Unit{
  override fun invoke(it: ResponseMessage) {
    println("Servicio getStepChangePhoneNumber suscrito correctamente")
  }
}
