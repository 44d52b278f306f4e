package com.zensavan.claro.pay.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Expone el `ViewModelStore` del activity como dueño de los ViewModel delegados.
 */
class ActivityViewModelStoreGetter(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  /**
   * ViewModels are scoped to the activity's store, so they survive configuration changes and are
   * cleared with the activity.
   */
  override fun invoke() = activity.viewModelStore
}
