/*
 * ActivityWrapper starts the view-frame activities from a host Activity, and every launch passes
 * the layout, toolbar and web view resource IDs as Intent extras. showMicroFrontService, showLogin
 * and showSite open the minimal ViewFrame on a URL. initView opens a micro-app ViewFrame, which
 * may be a retained class chosen by getRetainedViewFrame, and tags the intent with a random UUID
 * type. show later finds a task by comparing that type with its identifier. The companion map of
 * retained classes is shared by every instance in the process.
 */
package com.bradelor.microapps

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.bradelor.microapps.model.configuration.UrlLibraryConfiguration
import com.bradelor.microapps.viewframe.view.retainedViewFrames
import com.bradelor.microapps.viewframe.view.ViewFrame
import java.util.UUID

/**
 * When activityResult is positive, result launches use it as the request code and send
 * IS_ACTIVITY_RESULT true; for example, 5 gives request code 5 and true, and null gives request
 * code 0 and false.
 */
class ActivityWrapper(var activity: Activity, var layoutId: Int, var toolbarId: Int, var webviewId: Int, var activityResult: Int? = null) {

    var bankConfig: BankConfig? = null

    var appBundle: AppBundle = AppBundle()

    /**
     * Runs the primary constructor first, then stores bankConfig, which the launch methods read
     * for the topbar logo and partner extras.
     */
    constructor(mainActivity: Activity, layoutResId: Int, toolbarResId: Int, webViewResId: Int, activityResultCode: Int? = null, bankConfig: BankConfig? = null) : this(mainActivity, layoutResId, toolbarResId, webViewResId, activityResultCode) {
        this.bankConfig = bankConfig
    }

    companion object {
        /**
         * Each read builds a new string of the current epoch milliseconds.
         */
        val timeStamp: String
            get() = System.currentTimeMillis().toString()

        /**
         * Maps a micro-app id to the retained ViewFrame class it was given, so a class is not
         * handed to two micro-apps; only getRetainedViewFrame writes it.
         */
        val currentRetainedViewFrames = mutableMapOf<String, Class<out ViewFrame>>()
    }

    fun showMicroFrontService(url: String, data: String, isBackDisabled: Boolean = false, disableTopBar: Boolean = false) {
        ActivityWrapper@ activity.startActivityForResult(Intent(this@ActivityWrapper.activity, com.bradelor.microapps.minimalviewframe.view.ViewFrame::class.java).apply {
            putExtra("URL_TO_LOAD", url)
            putExtra("LAYOUT_ID", layoutId)
            putExtra("TOOLBAR_ID", toolbarId)
            putExtra("WEBVIEW_ID", webviewId)
            putExtra("DATA_PAYMENT", data)
            putExtra("START_PATH", "/")
            putExtra("BACK_DISABLED", isBackDisabled)
            putExtra("DISABLE_TOPBAR", disableTopBar)
            putExtra("IS_ACTIVITY_RESULT", activityResult != null && activityResult!! > 0)
            // IMAGE_TOPBAR and IS_CLARO_PARTNER are sent only when a logo is set, so without a
            // logo neither extra is present.
            if(bankConfig?.logoCustomer != null){
                putExtra("IMAGE_TOPBAR", bankConfig?.logoCustomer)
                putExtra("IS_CLARO_PARTNER", bankConfig?.isClaroPartner)
            }

        }, activityResult ?: 0)
    }

    fun showLogin(path: String?, isBackDisabled: Boolean, disableTopBar: Boolean, bundleVersion: String = "", flags: String = "", urlLibraryConfiguration: UrlLibraryConfiguration){
        val url = urlLibraryConfiguration.claroIdShowLoginUrl.baseUrl
        ActivityWrapper@ activity.startActivity(Intent(this@ActivityWrapper.activity, com.bradelor.microapps.minimalviewframe.view.ViewFrame::class.java).apply {
            SDKClaroApi.isNewOnboarding(bundleVersion)
            // The query is appended by string concatenation; with bundleVersion "2" and flags left
            // at default this gives "<baseUrl>?bundleVersion=2&flags=".
            putExtra("URL_TO_LOAD", "$url?bundleVersion=$bundleVersion&flags=$flags")
            putExtra("LAYOUT_ID", layoutId)
            putExtra("TOOLBAR_ID", toolbarId)
            putExtra("WEBVIEW_ID", webviewId)
            putExtra("START_PATH", path)
            putExtra("BACK_DISABLED", isBackDisabled)
            putExtra("DISABLE_TOPBAR", disableTopBar)
            putExtra("DATA_PAYMENT", "")
            if(bankConfig?.logoCustomer != null){
                putExtra("IMAGE_TOPBAR", bankConfig?.logoCustomer)
                putExtra("IS_CLARO_PARTNER", bankConfig?.isClaroPartner)
            }
        })
    }

    /**
     * Compares identifier case-insensitively with each app task's base intent type, which initView
     * sets to a UUID, and moves the first match to the front. It returns false when nothing
     * matches, including when there are no tasks.
     */
    fun show(identifier: String): Boolean {
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        tasks.forEach { task ->
            if(identifier.equals(task.taskInfo.baseIntent.type, true)) {
                task.moveToFront()
                return true
            }
        }
        return false
    }

    /**
     * sessionAppsAllow is split on commas without trimming, so "a, b" does not allow "b". For "b"
     * with "a,b" and an empty map, the first free retained class is stored and returned with
     * REORDER_TO_FRONT. A repeat call returns the same class. An unlisted id, or no free class,
     * gives the base ViewFrame with flags 0.
     */
    fun getRetainedViewFrame(microAppId: String, sessionAppsAllow: String): Pair<Class<out ViewFrame>, Int> {
        return if(sessionAppsAllow.split(",").contains(microAppId)) {
            // Do not reuse view frames that are already used by other micro-apps
            var retainedViewFrame = currentRetainedViewFrames[microAppId] ?: retainedViewFrames.find { it !in currentRetainedViewFrames.values } ?: return Pair(ViewFrame::class.java, 0)
            currentRetainedViewFrames[microAppId] = retainedViewFrame
            Pair(retainedViewFrame, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        } else {
            Pair(ViewFrame::class.java, 0)
        }
    }

    fun initView(configuration: String, disableTopBar: Boolean = false, microAppId: String? = null, sessionAppsAllow: String? = null) {
        showTasks()
        // A null sessionAppsAllow becomes "", whose split is [""], so "default" never matches and
        // the base ViewFrame is used.
        val retainedViewFrame = getRetainedViewFrame(microAppId ?: "default", sessionAppsAllow ?: "")
        val viewFrame = retainedViewFrame.first
        val startFlags = retainedViewFrame.second
        activity.startActivityForResult(Intent(this@ActivityWrapper.activity, viewFrame).apply {
            if(startFlags != 0) this.addFlags(startFlags)
            putExtra("LAYOUT_ID", layoutId)
            putExtra("TOOLBAR_ID", toolbarId)
            putExtra("WEBVIEW_ID", webviewId)
            // A fresh UUID type makes each launch intent distinct and gives show something to
            // match against.
            type = getUUID()
            putExtra("CONFIG_OBJECT", configuration)
            putExtra("DISABLE_TOPBAR", disableTopBar)
            // Unlike the URL launches, this extra is sent even when bankConfig is null.
            putExtra("IS_CLARO_PARTNER", bankConfig?.isClaroPartner)
            // True exactly when getRetainedViewFrame picked a retained class.
            putExtra("RETAIN_MICROAPP", viewFrame != ViewFrame::class.java)
            putExtra("IS_ACTIVITY_RESULT", activityResult != null && activityResult!! > 0)
        }, activityResult ?: 0)
    }

    private fun getUUID(): String {
        return UUID.randomUUID().toString()
    }

    // Walks the running tasks and app tasks without acting on them
    private fun showTasks() {
        val activityManager = activity.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val taskInfo = activityManager.getRunningTasks(100)
        for (i in taskInfo.indices) {
            taskInfo[i].topActivity!!.className
            taskInfo[i].baseActivity!!.className
        }

        activityManager.appTasks!!.forEach { task ->

        }
    }

    /**
     * Uses plain startActivity, so no result comes back regardless of activityResult.
     */
    fun showSite(url: String, isBackDisabled: Boolean, disableTopBar: Boolean) {
        ActivityWrapper@ activity.startActivity(Intent(this@ActivityWrapper.activity, com.bradelor.microapps.minimalviewframe.view.ViewFrame::class.java).apply {
            putExtra("URL_TO_LOAD", url)
            putExtra("LAYOUT_ID", layoutId)
            putExtra("TOOLBAR_ID", toolbarId)
            putExtra("WEBVIEW_ID", webviewId)
            putExtra("START_PATH", "/")
            putExtra("BACK_DISABLED", isBackDisabled)
            putExtra("DISABLE_TOPBAR", disableTopBar)
            putExtra("DATA_PAYMENT", "")
            if(bankConfig?.logoCustomer != null){
                putExtra("IMAGE_TOPBAR", bankConfig?.logoCustomer)
                putExtra("IS_CLARO_PARTNER", bankConfig?.isClaroPartner)
            }
        })
    }

    fun showOCR(claroId: String){
    }


}
