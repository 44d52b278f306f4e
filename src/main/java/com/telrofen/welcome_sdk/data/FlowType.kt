package com.telrofen.welcome_sdk.data

import java.util.Locale

/**
 * Determines which "flow" type to use
 */
enum class FlowType {
  FLOW,

  WORKFLOW;

  /**
   * fromName upper-cases with Locale.ROOT so locale rules cannot alter letters; unknown names
   * throw IllegalArgumentException.
   */
  companion object {

    /**
     * Returns the FlowType constant for the given name, ignoring case.
     */
    @JvmStatic
    fun fromName(name: String): FlowType = valueOf(name.uppercase(Locale.ROOT))
  }
}
