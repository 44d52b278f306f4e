package com.telrofen.welcome_sdk.data.remote.beans

/** The files the server hands out for the requested libraries, one item per library. */
class LibraryDownloadSet(val items: List<LibraryItem>)
