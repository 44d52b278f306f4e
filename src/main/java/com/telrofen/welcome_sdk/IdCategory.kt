package com.telrofen.welcome_sdk

enum class IdCategory {
    FIRST,
    SECOND
}
