/*
 * Names the two soft-keyboard states that keyboardAsState reports through its State.
 */
package com.calrifen.common

enum class Keyboard {
    Opened, Closed
}
