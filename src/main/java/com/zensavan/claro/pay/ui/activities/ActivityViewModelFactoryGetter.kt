package com.zensavan.claro.pay.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Fábrica por defecto de ViewModel del activity, usada como valor por defecto del
 * *factoryProducer* del delegado `viewModels`.
 */
class ActivityViewModelFactoryGetter(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  /**
   * This returns the activity's default factory, so ViewModels get the same creation rules as a
   * plain viewModels() call.
   */
  override fun invoke() = activity.defaultViewModelProviderFactory
}
