/*
 * A key function that returns null for every item it is given.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

internal object DomiciliationHomeNoKey : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
