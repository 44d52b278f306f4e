package com.telrofen.welcome_sdk.nfc

/** Callbacks from the NFC scan bottom sheet. */
internal interface NfcScanListener {

  /**
   * Called when the user cancels by button or back press.
   */
  fun onCancel()

  fun onScanFailed()

  /**
   * Called 500 ms after showScanned.
   */
  fun onScanComplete()
}
