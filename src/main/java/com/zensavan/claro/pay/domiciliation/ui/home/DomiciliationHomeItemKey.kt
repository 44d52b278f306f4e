/*
 * Turns a per-item key function into an index-based one by looking up items[index].
 */
package com.zensavan.claro.pay.domiciliation.ui.home

internal class DomiciliationHomeItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
