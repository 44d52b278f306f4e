/*
 * Wraps Timber behind debug, info, error, warn and verbose calls. Each level takes a message, a
 * throwable plus a message, or only a throwable. Every call first runs initTimber, so no setup
 * step is needed before logging. A non-empty tag is applied to that one call. Messages have each
 * percent sign doubled before being passed on as format strings.
 */
package com.calrifen.sdk.opm.utils.log

import com.calrifen.sdk.opm.BuildConfig
import timber.log.Timber

object TLog {

    /**
     * Returns at once if any tree is planted, so calling this before every log line never plants
     * duplicate trees, which would print each line twice.
     */
    fun initTimber() {
        if (Timber.treeCount != 0){
            return
        }
        // Only debug builds get a DebugTree here; otherwise nothing is planted and Timber drops
        // the calls unless some other tree exists.
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
    }

    fun d(tag: String? = null, msg: String? = null, vararg args: Any?) {
        initTimber()
        // Doubling makes a literal percent survive formatting: "50% done" becomes "50%% done",
        // which formats back to "50% done". A null msg stays null.
        val modifyString = msg?.replace("%", "%%")
        // A null or empty tag leaves Timber's default tag in place; Timber.tag applies only to the
        // next log call.
        if (tag.isNullOrEmpty()) {
            Timber.d(modifyString, args)
        } else {
            Timber.tag(tag).d(modifyString, args)
        }
    }

    /**
     * Same as the message-only form, but the throwable's stack trace is logged with the message.
     */
    fun d(tag: String? = null, t: Throwable? = null, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.d(t, modifyString, args)
        } else {
            Timber.tag(tag).d(t, modifyString, args)
        }
    }

    /**
     * Throwable-only form: no message, so no percent escaping is needed.
     */
    fun d(tag: String? = null, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    /**
     * Info-level overloads follow the same tag and escaping rules as the debug ones.
     */
    fun i(tag: String? = null, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.i(modifyString, args)
        } else {
            Timber.tag(tag).i(modifyString, args)
        }
    }

    fun i(tag: String? = null, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.i(t, modifyString, args)
        } else {
            Timber.tag(tag).i(t, modifyString, args)
        }
    }

    fun i(tag: String? = null, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.i(t)
        } else {
            Timber.tag(tag).i(t)
        }
    }

    /**
     * Error-level overloads, same pattern as above.
     */
    fun e(tag: String? = null, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.e(modifyString, args)
        } else {
            Timber.tag(tag).e(modifyString, args)
        }
    }

    fun e(tag: String? = null, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.e(t, modifyString, args)
        } else {
            Timber.tag(tag).e(t, modifyString, args)
        }
    }

    fun e(tag: String? = null, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.e(t)
        } else {
            Timber.tag(tag).e(t)
        }
    }

    /**
     * Warn-level overloads, same pattern as above.
     */
    fun w(tag: String? = null, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.w(modifyString, args)
        } else {
            Timber.tag(tag).w(modifyString, args)
        }
    }

    fun w(tag: String? = null, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.w(t, modifyString, args)
        } else {
            Timber.tag(tag).w(t, modifyString, args)
        }
    }

    fun w(tag: String? = null, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.w(t)
        } else {
            Timber.tag(tag).w(t)
        }
    }

    /**
     * Verbose-level overloads, same pattern as above.
     */
    fun v(tag: String? = null, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.v(modifyString, args)
        } else {
            Timber.tag(tag).v(modifyString, args)
        }
    }

    fun v(tag: String? = null, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()
        val modifyString = msg?.replace("%", "%%")
        if (tag.isNullOrEmpty()) {
            Timber.v(t, modifyString, args)
        } else {
            Timber.tag(tag).v(t, modifyString, args)
        }
    }

    /**
     * Logs only the throwable at verbose level, under the given tag when it is non-empty.
     */
    fun v(tag: String? = null, t: Throwable?) {
        initTimber()
        if (tag.isNullOrEmpty()) {
            Timber.v(t)
        } else {
            Timber.tag(tag).v(t)
        }
    }
}
