/*
 * An open ViewFrame subclass that adds nothing, so other classes can extend it.
 */
package com.bradelor.microapps.viewframe.view

open class ClaroMusicViewFrame: ViewFrame()
