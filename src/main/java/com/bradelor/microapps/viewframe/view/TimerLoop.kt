package com.bradelor.microapps.viewframe.view

// This interface allows you to execute repetitive processes

interface TimerLoop {
    /**
     * Callback run on each tick; it can be replaced at any time.
     */
    var onTick: () -> Unit
    val isLooping: Boolean
    /**
     * The interval is given in milliseconds.
     */
    fun startWith(intervalMs: Int)
    fun stop()
}
