/*
 * Implemented by view holders so that a selection change updates only their selected look.
 */
package com.zensavan.claro.pay.claro_core

interface SelectableViewHolder {
    fun setSelect(selected: Boolean)
}
