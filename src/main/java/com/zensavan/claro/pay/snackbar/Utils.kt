package com.zensavan.claro.pay.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Accepts a [View] and walks through its parents until it finds a suitable container [View]
 * Lookup first parent is [CoordinatorLayout]
 * Second lookup searches for the a [FrameLayout] with [android.R.id.content] id
 * Otherwise returns the outermost [FrameLayout] found, or `null` if there is none
 */
fun findSuitableParent(view: View?): ViewGroup? {
  var foundFrameLayout: ViewGroup? = null
  var currentView = view
  do {
    // A CoordinatorLayout wins at once, even over a content frame further up.
    if (currentView is CoordinatorLayout) return currentView
    if (currentView is FrameLayout) {
      // Later frames overwrite earlier ones, so the outermost non-content FrameLayout is kept.
      if (currentView.id == android.R.id.content) return currentView else foundFrameLayout =
        currentView
    }
    currentView = currentView?.parent as? View
  } while (currentView != null)

  return foundFrameLayout
}
