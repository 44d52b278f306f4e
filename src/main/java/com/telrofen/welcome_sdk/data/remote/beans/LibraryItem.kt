package com.telrofen.welcome_sdk.data.remote.beans

/** One file of a library download set: the id it is fetched by, its file name and its size in bytes. */
class LibraryItem(val id: String, val name: String, val size: Long)
