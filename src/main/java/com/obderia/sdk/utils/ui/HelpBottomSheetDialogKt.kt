/*
 * Adds showHelp to fragments and activities, so callers can open HelpBottomSheetDialog with a
 * given type under its TAG.
 */
@file:JvmName("HelpBottomSheetDialogKt")

package com.obderia.sdk.utils.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun Fragment.showHelp(bottomSheetType: Int) {
    val bottomSheet = HelpBottomSheetDialog().apply {
        arguments = bundleOf(
            HelpBottomSheetDialog.BOTTOM_SHEET_TYPE to bottomSheetType,
        )
    }
    bottomSheet.show(
        this.fragmentManager ?: return,
        HelpBottomSheetDialog.TAG
    )
}

fun AppCompatActivity.showHelp(bottomSheetType: Int) {
    val bottomSheet = HelpBottomSheetDialog().apply {
        arguments = bundleOf(
            HelpBottomSheetDialog.BOTTOM_SHEET_TYPE to bottomSheetType,
        )
    }
    bottomSheet.show(
        this.supportFragmentManager,
        HelpBottomSheetDialog.TAG
    )
}
