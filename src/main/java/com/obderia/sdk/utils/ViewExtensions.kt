package com.obderia.sdk.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** This many density-independent pixels, in pixels of the device's screen. */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** The root of the activity's window. */
val Activity.rootView: View
    get() = window.decorView.rootView

/** The action bar of the fragment's activity, when it is an AppCompatActivity that has one. */
val Fragment.supportActionBar: ActionBar?
    get() = (activity as? AppCompatActivity)?.supportActionBar

/** Path of the app's cache folder, where the downloaded certificates are kept. */
fun Context.getCacheStorage(): String = cacheDir.absolutePath
