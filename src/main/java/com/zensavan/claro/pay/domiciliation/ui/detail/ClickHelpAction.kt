/*
 * Wraps clickHelp as a no-argument function object; invoking it runs clickHelp once.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

internal class ClickHelpAction(
    private val clickHelp: () -> Unit
) : () -> Unit {

    override fun invoke() {
        clickHelp()
    }
}
