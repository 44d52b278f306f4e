/*
 * Routes messages and throwables to Timber. Each call first touches Timber, then makes a tagged
 * call with the given tag, or an untagged call when the tag is null or empty. The d, i, e, w and v
 * families share three forms: message with args, throwable with message and args, or throwable
 * alone. Every one of them logs at debug level through Timber.d, and each message has every %
 * doubled before Timber sees it.
 */
package com.obderia.sdk.utils

import timber.log.Timber

/**
 * Custom log utilities
 */
object TLog {

    /**
     * Only reads Timber.treeCount and discards the value; no tree is planted here, so nothing is
     * printed unless a tree was planted with Timber before logging.
     */
    fun initTimber() {
        Timber.treeCount
    }

    fun d(tag: String?, msg: String?, vararg args: Any) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            // Doubling % means each percent prints literally when Timber formats the message, e.g.
            // "50% done" becomes "50%% done" and prints as "50% done"; a null msg stays null.
            Timber.d(msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(msg?.replace("%", "%%"), args)
        }
    }

    /**
     * The throwable t is passed to Timber along with the escaped message and args.
     */
    fun d(tag: String?, t: Throwable?, msg: String?, vararg args: Any) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            // The throwable is passed first so Timber appends its stack trace to the message.
            Timber.d(t, msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(t, msg?.replace("%", "%%"), args)
        }
    }

    fun d(tag: String?, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            // With only a throwable, Timber logs its stack trace as the message.
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    fun i(tag: String?, msg: String?, vararg args: Any) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            // Logs at debug level, not info, like every other method in this object.
            Timber.d(msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(msg?.replace("%", "%%"), args)
        }
    }

    fun i(tag: String?, t: Throwable?, msg: String?, vararg args: Any) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t, msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(t, msg?.replace("%", "%%"), args)
        }
    }

    fun i(tag: String?, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    fun e(tag: String?, msg: String?, vararg args: Any?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            // Also debug level; this object never produces error-level output.
            Timber.d(msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(msg?.replace("%", "%%"), args)
        }
    }

    fun e(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t, msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(t, msg?.replace("%", "%%"), args)
        }
    }

    fun e(tag: String?, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    fun w(tag: String?, msg: String?, vararg args: Any?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(msg?.replace("%", "%%"), args)
        }
    }

    fun w(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t, msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(t, msg?.replace("%", "%%"), args)
        }
    }

    fun w(tag: String?, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    fun v(tag: String?, msg: String?, vararg args: Any?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(msg?.replace("%", "%%"), args)
        }
    }

    fun v(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t, msg?.replace("%", "%%"), args)
        } else {
            Timber.tag(tag).d(t, msg?.replace("%", "%%"), args)
        }
    }

    fun v(tag: String?, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }
}
