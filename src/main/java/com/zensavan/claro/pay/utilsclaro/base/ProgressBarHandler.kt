/*
 * Declares callbacks on top of NavInteraction that move a step progress indicator up or down and
 * show or hide it.
 */
package com.zensavan.claro.pay.utilsclaro.base

import com.obderia.sdk.utils.NavInteraction

interface ProgressBarHandler : NavInteraction {
    fun increaseStep(valueStep : Int)

    fun decreaseStep(valueStep : Int)

    fun showProgressStep(isShow : Boolean)
}
