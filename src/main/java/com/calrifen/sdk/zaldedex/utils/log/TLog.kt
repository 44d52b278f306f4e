package com.calrifen.sdk.zaldedex.utils.log

import timber.log.Timber

/**
 * Every level (d, i, e, w, v) is written through Timber.d, so Timber's priority filtering treats
 * all of these entries as debug.
 */
object TLog {

    /**
     *
     * Consulta el estado de Timber antes de registrar
     *
     */
    fun initTimber() {
        // This only reads the number of planted trees. It plants nothing, and the result is
        // discarded.
        Timber.treeCount
    }

    /**
     *
     * Log de depuracion
     *
     */
    fun d(tag: String?, msg: String?, vararg args: Any?) {
        // Timber treats the message as a format string. Each "%" is doubled so it prints
        // literally: "50% off" becomes "50%% off" and logs as "50% off".
        initTimber()
        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        // A null or empty tag leaves Timber to pick its default tag. Any other value is applied to
        // this single call only.
        if (tag == null || tag.isEmpty()) {
            Timber.d(escaped, args)
        } else {
            Timber.tag(tag).d(escaped, args)
        }
    }

    /**
     * Log de depuracion
     */
    fun d(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        // Same escaping and tag rules as the message-only overload.
        initTimber()
        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(t, escaped, args)
        } else {
            Timber.tag(tag).d(t, escaped, args)
        }
    }

    /**
     *
     * Log de depuracion
     *
     */
    fun d(tag: String?, t: Throwable?) {
        // No message is formatted here, so no escaping is needed.
        initTimber()
        if (tag == null || tag.isEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    /**
     *
     * Log de informacion, registrado como depuracion
     *
     */
    fun i(tag: String?, msg: String?, vararg args: Any?) {
        // Same escaping and tag rules as d(). Only the method name differs.
        initTimber()
        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(escaped, args)
        } else {
            Timber.tag(tag).d(escaped, args)
        }
    }

    /**
     *
     * Log de informacion, registrado como depuracion
     *
     */
    fun i(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()

        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(t, escaped, args)
        } else {
            Timber.tag(tag).d(t, escaped, args)
        }
    }

    /**
     *
     * Log de informacion, registrado como depuracion
     *
     */
    fun i(tag: String?, t: Throwable?) {
        initTimber()

        if (tag == null || tag.isEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    /**
     *
     * Log de error, registrado como depuracion
     *
     */
    fun e(tag: String?, msg: String?, vararg args: Any?) {
        // Errors are still routed to Timber.d, as the existing comment states.
        initTimber()

        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(escaped, args)
        } else {
            Timber.tag(tag).d(escaped, args)
        }
    }

    /**
     *
     * Log de error, registrado como depuracion
     *
     */
    fun e(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()

        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(t, escaped, args)
        } else {
            Timber.tag(tag).d(t, escaped, args)
        }
    }

    /**
     *
     * Log de error, registrado como depuracion
     *
     */
    fun e(tag: String?, t: Throwable?) {
        initTimber()

        if (tag == null || tag.isEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    /**
     *
     * Log de advertencia, registrado como depuracion
     *
     */
    fun w(tag: String?, msg: String?, vararg args: Any?) {
        // Warnings follow the same debug routing and escaping as e().
        initTimber()

        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(escaped, args)
        } else {
            Timber.tag(tag).d(escaped, args)
        }
    }

    /**
     *
     * Log de advertencia, registrado como depuracion
     *
     */
    fun w(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()

        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(t, escaped, args)
        } else {
            Timber.tag(tag).d(t, escaped, args)
        }
    }

    /**
     *
     * Log de advertencia, registrado como depuracion
     *
     */
    fun w(tag: String?, t: Throwable?) {
        initTimber()

        if (tag == null || tag.isEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

    /**
     *
     * Log detallado, registrado como depuracion
     *
     */
    fun v(tag: String?, msg: String?, vararg args: Any?) {
        // Verbose entries follow the same debug routing and escaping as the other levels.
        initTimber()

        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(escaped, args)
        } else {
            Timber.tag(tag).d(escaped, args)
        }
    }

    /**
     *
     * Log detallado, registrado como depuracion
     *
     */
    fun v(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        initTimber()

        // Some responses contain a % symbol, which if not escaped will cause the crash
        val escaped = msg?.replace("%", "%%")
        if (tag == null || tag.isEmpty()) {
            Timber.d(t, escaped, args)
        } else {
            Timber.tag(tag).d(t, escaped, args)
        }
    }

    /**
     *
     * Log detallado, registrado como depuracion
     *
     */
    fun v(tag: String?, t: Throwable?) {
        initTimber()

        if (tag == null || tag.isEmpty()) {
            Timber.d(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

}
