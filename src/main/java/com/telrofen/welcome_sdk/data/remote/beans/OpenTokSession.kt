package com.telrofen.welcome_sdk.data.remote.beans

/** A video session created on the server for the interview. */
class OpenTokSession
