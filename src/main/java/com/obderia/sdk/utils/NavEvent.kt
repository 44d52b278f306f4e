/*
 * A navigation target: a destination id with optional Bundle arguments, both mutable.
 */
package com.obderia.sdk.utils

import android.os.Bundle

data class NavEvent(var destId:Int, var bundle:Bundle? = null)
