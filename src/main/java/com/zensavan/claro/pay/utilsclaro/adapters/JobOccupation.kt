/*
 * Names a job-list row as either an occupation or a category, which can optionally be made
 * selectable.
 */
package com.zensavan.claro.pay.utilsclaro.adapters

sealed class JobOccupation(val name:String){
    class Occupation(name: String) : JobOccupation(name)
    class Category(name: String, val selectable: Boolean = false) : JobOccupation(name)
}
