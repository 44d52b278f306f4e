/*
 * Click callback taking any non-null item; implementers check its type.
 */
package com.zensavan.claro.pay.utilsclaro

interface ItemAdapterInterface {
    fun <T : Any> onClickItem(valueItem: T)
}
