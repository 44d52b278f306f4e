/*
 * Shows and hides one loader dialog, found by LoaderModalFragment.FRAGMENT_TAG, in one of three
 * places: the activity's support fragment manager, a fragment's child fragment manager, or the
 * child manager of the fragment with a given id. Each show call does nothing if a fragment with
 * that tag is already in the chosen manager, so only one loader exists per manager. Pending
 * transactions are run at once, so a quick second show or a hide finds the loader already added. A
 * hide call looks only in its own manager, so it must match the show call that was used. JvmName
 * makes Java callers see these functions on LoaderModalFragmentKt.
 */
@file:JvmName("LoaderModalFragmentKt")

package com.obderia.sdk.utils

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.showLoaderModal() {
    createDialog(LoaderModalFragment.newInstance())
}

/**
 * A null color puts no background-color argument into the fragment, so the loader keeps its layout
 * background.
 */
fun Fragment.showLoaderModal(text: String, color: Int? = null) {
    createDialog(LoaderModalFragment.newInstance(text, color))
}

fun Fragment.hideLoaderModal() {
    // This searches the child fragment manager, the same one that Fragment.createDialog uses by
    // default.
    val fragment = childFragmentManager.findFragmentByTag(LoaderModalFragment.FRAGMENT_TAG)
    if (fragment != null && fragment is LoaderModalFragment) {
        val dialog: Dialog? = fragment.dialog
        // Both branches need isAdded, so a loader that is not yet attached stays in place.
        if (fragment.isAdded && dialog != null && dialog.isShowing) {
            fragment.dismissAllowingStateLoss()
        } else if (fragment.isAdded && fragment.showsDialog) {
            fragment.dismissAllowingStateLoss()
        }
    }
}


fun AppCompatActivity.showLoaderModal() {
    createDialog(LoaderModalFragment.newInstance())
}

fun AppCompatActivity.showLoaderModal(currentFragmentId: Int) {
    createDialog(LoaderModalFragment.newInstance(), currentFragmentId)
}
fun AppCompatActivity.showLoaderModal(text: String, color: Int?) {
    createDialog(LoaderModalFragment.newInstance(text, color))
}

private fun AppCompatActivity.createDialog(dialog: LoaderModalFragment) {
    val fragment = supportFragmentManager.findFragmentByTag(LoaderModalFragment.FRAGMENT_TAG)
    if (fragment == null) {
        // show only queues a transaction. Running it right away makes a repeat call see the tag
        // and skip adding a second loader.
        dialog.show(supportFragmentManager, LoaderModalFragment.FRAGMENT_TAG)
        supportFragmentManager.let {
            it.executePendingTransactions()
        }
    }
}

private fun AppCompatActivity.createDialog(dialog: LoaderModalFragment, currentFragmentId:Int) {

    // The fragment is looked up by its container id. If there is none, both values are null and
    // nothing is shown.
    val fragmentManager = supportFragmentManager?.findFragmentById(currentFragmentId)?.childFragmentManager
    val currentFragment = supportFragmentManager?.findFragmentById(currentFragmentId)
    val fragment = fragmentManager?.findFragmentByTag(LoaderModalFragment.FRAGMENT_TAG)
    if (fragment == null && currentFragment != null) {
        fragmentManager?.let {
            dialog.show(it, LoaderModalFragment.FRAGMENT_TAG)
            it.executePendingTransactions()
        }
    }
}

private fun Fragment.createDialog(dialog: LoaderModalFragment, fragmentManager: FragmentManager = childFragmentManager) {
    val fragment = fragmentManager.findFragmentByTag(LoaderModalFragment.FRAGMENT_TAG)
    if (fragment == null) {
        dialog.show(fragmentManager, LoaderModalFragment.FRAGMENT_TAG)
        fragmentManager.let {
            it.executePendingTransactions()
        }
    }
}

fun AppCompatActivity.hideLoaderModal() {
    val fragment = supportFragmentManager.findFragmentByTag(LoaderModalFragment.FRAGMENT_TAG)
    if (fragment != null && fragment is LoaderModalFragment) {
        val dialog: Dialog? = fragment.dialog
        // Like the Fragment version, a loader whose dialog is not yet showing is also dismissed.
        if (fragment.isAdded && dialog != null && dialog.isShowing) {
            fragment.dismissAllowingStateLoss()
        } else if (fragment.isAdded && fragment.showsDialog) {
            fragment.dismissAllowingStateLoss()
        }
    }
}

fun AppCompatActivity.hideLoaderModal(currentFragmentId:Int) {
    // The same currentFragmentId passed to showLoaderModal must be given here, or the loader is
    // not found.
    val fragment = supportFragmentManager?.findFragmentById(currentFragmentId)?.childFragmentManager?.findFragmentByTag(LoaderModalFragment.FRAGMENT_TAG)
    if (fragment != null && fragment is LoaderModalFragment) {
        val dialog: Dialog? = fragment.dialog
        if (fragment.isAdded && dialog != null && dialog.isShowing) {
            fragment.dismissAllowingStateLoss()
        } else if (fragment.isAdded && fragment.showsDialog) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
