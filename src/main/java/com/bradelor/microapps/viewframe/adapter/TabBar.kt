/*
 * Declares mutable tab bar settings (text colours for unselected and selected tabs, background,
 * border style and position) plus a list of tabs, each held as a string-to-string map.
 */
package com.bradelor.microapps.viewframe.adapter

interface TabBar {
    /**
     * 默认未选中文字颜色
     */
    var color: String

    /**
     * 选中文字颜色
     */
    var selectedColor: String

    /**
     * 背景颜色
     */
    var backgroundColor: String

    /**
     * 边框样式
     */
    var boderStyle: String

    /**
     * tab栏位置
     */
    var position: String

    /**
     * tabs  列表
     */
    var tabs: List<Map<String ,String>>

}
