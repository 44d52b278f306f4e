package com.bradelor.microapps

import com.bradelor.microapps.bus.service.Bus

/**
 * Opens the core micro front (the ClaroID one that showLogin loads) at path, once the
 * OPEN_MICROFRONT topic has answered. (SDKClaroApi.showMicroFront opens the micro front's own URL
 * from that answer, through ShowMicroFrontIosResponseHandler.)
 */
class DetailCoreAdapter {

    fun shodDetail(aw: ActivityWrapper, path: String, isBackDisabled: Boolean, disableTopBar: Boolean) {
        aw.showLogin(path, isBackDisabled, disableTopBar, "", SDKClaroApi.getFlags(), UrlLibraryConfigurationSingleton.getInstance())
    }

    fun showDetail(aw: ActivityWrapper, path: String, disableTopBar: Boolean) {
        shodDetail(aw, path, false, disableTopBar)
    }
}

private val detailCoreAdapter = DetailCoreAdapter()

/** The adapter SDKClaroApi's list openings use. */
val Bus.openDetailCoreAdapter: DetailCoreAdapter get() = detailCoreAdapter

/**
 * Whether the session's allowed apps (comma-separated ids) include Claro Xpres, whose micro apps
 * open as a partner's.
 */
fun String?.isClaroXPres(): Boolean =
    this?.split(",")?.any { it.trim().equals(CLARO_XPRES_APP_ID, ignoreCase = true) } ?: false

private const val CLARO_XPRES_APP_ID = "claroxpres"
