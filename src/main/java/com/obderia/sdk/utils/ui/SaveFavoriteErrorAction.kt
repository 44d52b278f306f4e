/*
 * OK-button handler for a failed favorite save that broadcasts errorFavorite within this app's
 * package, carrying the servicetg app id plus the alias and account error texts captured at
 * construction.
 */
package com.obderia.sdk.utils.ui

import android.content.Intent
import kotlin.Function0

internal class SaveFavoriteErrorAction(
    private val dialog: PushServicesDialog,
    private val errorAlias: String,
    private val errorAccount: String
) : Function0<Unit> {
    override fun invoke() {
        val context = dialog.requireContext()
        context.sendBroadcast(Intent("errorFavorite")
            .setPackage(context.packageName)
            .putExtra("appid", PushServicesDialog.servicetg)
            .putExtra("errorAlias", errorAlias)
            .putExtra("errorAccount", errorAccount))
    }
}
