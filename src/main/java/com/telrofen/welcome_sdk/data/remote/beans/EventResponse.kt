package com.telrofen.welcome_sdk.data.remote.beans

/** The server's answer to one interview event sent: the id it gave the event (empty when nothing was sent). */
class EventResponse(val id: String)
