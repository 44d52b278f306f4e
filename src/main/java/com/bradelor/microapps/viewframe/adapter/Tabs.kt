/*
 * Declares the mutable properties of one tab: its label, page path, and its default and selected
 * icons.
 */
package com.bradelor.microapps.viewframe.adapter

interface Tabs {
    /**
     * Tab名称
     */
    var text: String

    /**
     * tab路径
     */
    var pagePath: String

    /**
     * 默认图标
     */
    var icon: String

    /**
     * 选中图标
     */
    var selectedIcon: String
}
