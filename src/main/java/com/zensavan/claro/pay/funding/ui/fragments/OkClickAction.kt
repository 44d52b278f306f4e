/*
 * Invokes the function held in the reference when called, so later reassignments apply.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import kotlin.jvm.internal.Ref

internal class OkClickAction(
   private val okClick: Ref.ObjectRef<() -> Unit>
) : () -> Unit {
   override fun invoke() {
      okClick.element?.invoke()
   }
}
