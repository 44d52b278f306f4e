/*
 * Splits an RGBA color string into its four component strings.
 */
package com.bradelor.microapps.viewframe.core.userstory

class BaseColor {

    /**
     * colorString Valid examples RGBA(49,240,184,1.0)  or  rgba(49,240,184,1.0)
     * **/
    fun getRGBAColor(colorString: String): MutableList<String>{
        val defColor = mutableListOf("0.0","0.0","0.0","0.0")
        if(colorString.contains("RGBA",true)){
            // For "rgba(49, 240, 184, 1.0)", the prefix is removed without regard to case, then
            // the parentheses; the comma split is trimmed to 49, 240, 184, 1.0. Only the first
            // four parts are read, and input without RGBA returns four "0.0" entries.
            return colorString.replace("RGBA","",true).removeSurrounding("(",")").split(",", ignoreCase = true).let {
                for (i in defColor.indices) {
                    defColor[i] = it[i].trim()
                }
                defColor
            }
        }else {
            return defColor
        }

    }

}
