/*
 * An empty final ViewFrame subclass, fifth entry in retainedViewFrames.
 */
package com.bradelor.microapps.viewframe.view

class RetainedViewFrameEpsilon : ViewFrame()
