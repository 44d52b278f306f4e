/*
 * Wraps Timber logging at five levels, each with three overloads: message with arguments,
 * throwable with message and arguments, and throwable alone. Every call first runs initTimber.
 * Overloads that take a message then double each percent sign in it. Each call uses Timber's
 * default tag when the given tag is null or empty, and an explicit tag otherwise. Output goes to
 * whatever trees are planted in Timber, and none are planted here.
 */
package com.zensavan.claro.pay.claro_core.common.utils

import timber.log.Timber

object TLog {

    /**
     * Reads Timber.treeCount and discards the value; it plants no tree and changes no state.
     */
    fun initTimber() {
        Timber.treeCount
    }

    // args is passed as a single element so the escaped message is always formatted
    fun d(tag: String?, msg: String?, vararg args: Any) {
        initTimber()
        // Doubling percent signs keeps them literal after formatting: "50% off" becomes "50%% off"
        // and prints as "50% off". A null msg stays null.
        val message = msg?.replace("%","%%")
        // A null or empty tag falls through to Timber's own tag; any other tag is applied only to
        // this one call through Timber.tag.
        if(tag.isNullOrEmpty()){
            Timber.d(message, args)
        }else{
            Timber.tag(tag).d(message, args)
        }
    }

    fun d(tag: String?, t: Throwable?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.d(t, message, args)
        }else{
            Timber.tag(tag).d(t, message, args)
        }
    }

    /**
     * Throwable-only overloads pass no message, so there is nothing to escape.
     */
    fun d(tag: String?, t: Throwable?) {
        initTimber()
        if(tag.isNullOrEmpty()){
            Timber.d(t)
        }else{
            Timber.tag(tag).d(t)
        }
    }

    fun i(tag: String?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.i(message, args)
        }else{
            Timber.tag(tag).i(message, args)
        }
    }

    fun i(tag: String?, t: Throwable?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.i(t, message, args)
        }else{
            Timber.tag(tag).i(t, message, args)
        }
    }

    fun i(tag: String?, t: Throwable?) {
        initTimber()
        if(tag.isNullOrEmpty()){
            Timber.i(t)
        }else{
            Timber.tag(tag).i(t)
        }
    }

    fun e(tag: String?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.e(message, args)
        }else{
            Timber.tag(tag).e(message, args)
        }
    }

    fun e(tag: String?, t: Throwable?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.e(t, message, args)
        }else{
            Timber.tag(tag).e(t, message, args)
        }
    }

    fun e(tag: String?, t: Throwable?) {
        initTimber()
        if(tag.isNullOrEmpty()){
            Timber.e(t)
        }else{
            Timber.tag(tag).e(t)
        }
    }

    fun w(tag: String?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.w(message, args)
        }else{
            Timber.tag(tag).w(message, args)
        }
    }

    fun w(tag: String?, t: Throwable?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.w(t, message, args)
        }else{
            Timber.tag(tag).w(t, message, args)
        }
    }

    fun w(tag: String?, t: Throwable?) {
        initTimber()
        if(tag.isNullOrEmpty()){
            Timber.w(t)
        }else{
            Timber.tag(tag).w(t)
        }
    }

    fun v(tag: String?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.v(message, args)
        }else{
            Timber.tag(tag).v(message, args)
        }
    }

    fun v(tag: String?, t: Throwable?, msg: String?, vararg args: Any) {
        initTimber()
        val message = msg?.replace("%","%%")
        if(tag.isNullOrEmpty()){
            Timber.v(t, message, args)
        }else{
            Timber.tag(tag).v(t, message, args)
        }
    }

    fun v(tag: String?, t: Throwable?) {
        initTimber()
        if(tag.isNullOrEmpty()){
            Timber.v(t)
        }else{
            Timber.tag(tag).v(t)
        }
    }
}
