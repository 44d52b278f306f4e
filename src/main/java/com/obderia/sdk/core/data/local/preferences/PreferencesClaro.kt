/*
 * Declares the settings persisted by ClaroPreferencesImpl; assigning null to the two nullable ones
 * deletes their stored value.
 */
package com.obderia.sdk.core.data.local.preferences

interface PreferencesClaro {
  var mdn: String
  var sdk: String
  var isBalanceShow: Boolean
  var bankId: String
  var historyTransactionKey: String
  var createPin: Boolean?
  var validateOtp: String?
}
