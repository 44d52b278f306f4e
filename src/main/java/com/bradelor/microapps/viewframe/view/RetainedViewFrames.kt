/*
 * Holds the eleven RetainedViewFrame subclasses as Java Class objects in one read-only list. The
 * order runs Alpha to Lambda, with Dseta before Eta and Zeta after it.
 */
package com.bradelor.microapps.viewframe.view

val retainedViewFrames = listOf(
    RetainedViewFrameAlpha::class.java,
    RetainedViewFrameBeta::class.java,
    RetainedViewFrameGamma::class.java,
    RetainedViewFrameDelta::class.java,
    RetainedViewFrameEpsilon::class.java,
    RetainedViewFrameDseta::class.java,
    RetainedViewFrameEta::class.java,
    RetainedViewFrameZeta::class.java,
    RetainedViewFrameIota::class.java,
    RetainedViewFrameKappa::class.java,
    RetainedViewFrameLambda::class.java
)
