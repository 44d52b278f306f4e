package com.zensavan.claro.pay.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provee los *creation extras* del ViewModel delegado: usa el `extrasProducer` opcional y, si no
 * retorna nada, cae a los extras por defecto del activity.
 */
class ActivityCreationExtrasGetter(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * A non-null producer always wins, and the activity defaults are used only when no producer was
   * supplied.
   */
  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
