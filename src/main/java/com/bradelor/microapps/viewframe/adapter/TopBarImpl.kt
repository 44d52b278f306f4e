/*
 * Serializable top bar whose three strings default to empty, so fields missing from input decode
 * as empty.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

@Serializable
class TopBarImpl(
    override var backgroundColor: String= "",
    override var textStyle: String= "",
    override var titleText: String= ""
):TopBar
