/*
 * A mutable list of EmployeeItem values under its own type name; each override passes its call
 * straight to ArrayList.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

class Employee : ArrayList<EmployeeItem>(){
    override fun contains(element: EmployeeItem): Boolean {
        return super.contains(element)
    }
    override val size: Int
        get() = super.size

    override fun indexOf(element: EmployeeItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: EmployeeItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first item whose id and value both match; removeAt removes by position instead.
     */
    override fun remove(element: EmployeeItem): Boolean {
        return super.remove(element)
    }
    override fun removeAt(index: Int): EmployeeItem {
        return super.removeAt(index)
    }
}
