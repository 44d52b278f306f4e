package com.zensavan.claro.pay.utilsclaro.claro_pay.alerts

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Shows an AdvancementAlertDialog from an activity with every field passed as a fragment argument,
 * so the values survive recreation. The dialog can't be dismissed by back press or outside touch,
 * and the shown instance is returned to the caller.
 */
inline fun AppCompatActivity.showMessageDialogFragment(
    logo: String,
    title: String,
    subTitle: String,
    subTitleText: String,
    textButtonMain: String,
    textButtonSecondary: String,
    contractText: String,
    typeLayout: String,
    numberPeriod: String,
    amountPeriod: String,
    payComission: String,
    payIva: String,
    totalPay: String,
    isCloseButton: Boolean = false,
    nextPayDate: String?
): AdvancementAlertDialog {

    val advancementAlertDialog: AdvancementAlertDialog = AdvancementAlertDialog().apply {
        // The keys must match the ones AdvancementAlertDialog reads. NEXTPAYDATE may hold null, so
        // the reading side has to allow it.
        arguments = bundleOf(
            "LOGO" to logo,
            "TITLE" to title,
            "SUBTITLE" to subTitle,
            "SUBTITLETEXT" to subTitleText,
            "BUTTONTEXTMAIN" to textButtonMain,
            "BUTTONTEXTSECONDARY" to textButtonSecondary,
            "NUMBERPERIOD" to numberPeriod,
            "AMOUNTPERIOD" to amountPeriod,
            "PAYCOMISSION" to payComission,
            "PAYIVA" to payIva,
            "TOTALPAY" to totalPay,
            "CONTRACT_TEXT" to contractText,
            "TYPE_LAYOUT" to typeLayout,
            "CLOSEBUTTON" to isCloseButton,
            "NEXTPAYDATE" to nextPayDate,
        )
    }
    // Set before show() so the dialog is never cancelable at any point while it is on screen.
    advancementAlertDialog.isCancelable = false
    // The tag is empty, so findFragmentByTag can't tell several of these dialogs apart.
    advancementAlertDialog.show(this.supportFragmentManager, "")
    return advancementAlertDialog
}

/**
 * Same as the activity version, but the dialog is hosted in this fragment's child FragmentManager.
 * That ties it to the fragment's lifecycle rather than the activity's.
 */
inline fun Fragment.showMessageDialogFragmentFrag(
    logo: String,
    title: String,
    subTitle: String,
    subTitleText: String,
    textButtonMain: String,
    textButtonSecondary: String,
    contractText: String,
    typeLayout: String,
    numberPeriod: String,
    amountPeriod: String,
    payComission: String,
    payIva: String,
    totalPay: String,
    isCloseButton: Boolean = false,
    nextPayDate: String?
): AdvancementAlertDialog {
    val advancementAlertDialog: AdvancementAlertDialog = AdvancementAlertDialog().apply {
        arguments = bundleOf(
            "LOGO" to logo,
            "TITLE" to title,
            "SUBTITLE" to subTitle,
            "SUBTITLETEXT" to subTitleText,
            "BUTTONTEXTMAIN" to textButtonMain,
            "BUTTONTEXTSECONDARY" to textButtonSecondary,
            "NUMBERPERIOD" to numberPeriod,
            "AMOUNTPERIOD" to amountPeriod,
            "PAYCOMISSION" to payComission,
            "PAYIVA" to payIva,
            "TOTALPAY" to totalPay,
            "CONTRACT_TEXT" to contractText,
            "TYPE_LAYOUT" to typeLayout,
            "CLOSEBUTTON" to isCloseButton,
            "NEXTPAYDATE" to nextPayDate,
        )
    }
    advancementAlertDialog.isCancelable = false
    // A child manager means the dialog is removed together with this fragment.
    advancementAlertDialog.show(this.childFragmentManager, "")
    return advancementAlertDialog
}
