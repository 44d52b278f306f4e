/*
 * Captures a camera preview image through the standard activity result contract, building its
 * intent with the superclass.
 */
package com.zensavan.claro.pay.profile.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class TakeSelfie : ActivityResultContracts.TakePicturePreview() {

    /**
     * also returns the same intent after the hook runs, so the hook can affect the launch only by
     * changing that intent in place.
     */
    override fun createIntent(context: Context, input: Void?): Intent =
        super.createIntent(context, input).also(::requestFrontCamera)

    private fun requestFrontCamera(intent: Intent) {
        // The intent is left unchanged.
    }
}
