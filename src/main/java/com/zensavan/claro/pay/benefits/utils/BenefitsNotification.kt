/*
 * Tells the user about an award: awardsNotification shows a top bar for 5 seconds, and tapping
 * that bar opens a dialog built from the intent's extras. The dialog's title takes the formatted
 * "amount" extra, and its message takes a store name cut out of "data1" along with today's date.
 */
package com.zensavan.claro.pay.benefits.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.benefits.R
import com.zensavan.claro.pay.benefits.ui.dialogs.AwardsDialog
import com.zensavan.claro.pay.benefits.ui.snackbar.AwardsSnackBar
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.getRootView
import com.obderia.sdk.utils.parseFloat
import java.text.SimpleDateFormat
import java.util.Locale

object BenefitsNotification {

	/**
	 * These markers bracket the store name inside the "data1" extra.
	 */
	const val MONEY_BACK = "dinero de vuelta"
	const val AUT = "Aut"

	@SuppressLint("StringFormatMatches")
	fun awardsNotification(activity: AppCompatActivity, intent: Intent?) {
		activity.apply {
			val rootView = getRootView().findViewById<View?>(android.R.id.content)

			// When the content view is missing, nothing is shown.
			rootView?.let {
				val snackBarTitle = getString(R.string.benefits_congrats_title)
				val snackBarMessage = getString(R.string.benefits_congrats_snack_message)
				// 5000 is a custom duration in milliseconds; the lambda keeps the intent so the
				// dialog can read it later.
				AwardsSnackBar.make(it, snackBarTitle, snackBarMessage, 5000, Gravity.TOP) {
					showAwardsAlert(activity = this, intent = intent)
				}.show()
			}
		}
	}

	@SuppressLint("StringFormatInvalid")
	fun showAwardsAlert(activity: AppCompatActivity, intent: Intent?) {

		val amount = intent?.getStringExtra("amount").orEmpty()
		// A blank amount leaves an empty string in the title's format argument.
		val formattedAmount = if (amount.isNotBlank()) amount.parseFloat().formattedText() else ""
		val dialogTitle: String = activity.getString(R.string.benefits_award_title, formattedAmount)
		val dialogMessage = activity.getString(R.string.benefits_congrats_message,
			getStoreName(intent),
			buildTodayDate())

		val dialogFragment = AwardsDialog.newInstance(title = dialogTitle, subject = dialogMessage)
		dialogFragment.show(activity.supportFragmentManager, "")
	}

	// The store name is the text of "data1" between MONEY_BACK and AUT
	private fun getStoreName(intent: Intent?): String {
		var storeName = ""
		intent?.also {
			val data = it.getStringExtra("data1").orEmpty()
			if (data.isNotBlank()) {
				// For "Compra dinero de vuelta Tienda X Aut 12", the case-insensitive split gives
				// " Tienda X Aut 12", and the case-sensitive "Aut" split gives " Tienda X ",
				// spaces included; without the marker the name stays empty.
				data.split(MONEY_BACK, ignoreCase = true).getOrNull(1)?.let { afterMoneyBack ->
					storeName = afterMoneyBack.split(AUT).getOrNull(0) ?: " "
				}
			}
		}

		return storeName
	}

	private fun buildTodayDate(): String {
		// Formats as day/month/year with US-locale digits in the device's default time zone.
		val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
		return formatter.format(System.currentTimeMillis())
	}
}
