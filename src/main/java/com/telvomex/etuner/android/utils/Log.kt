package com.telvomex.etuner.android.utils

/**
 * The app's log: hands each line on to android.util.Log under the caller's tag.
 */
object Log {
    @JvmStatic
    fun d(tag: String?, msg: String?): Int = android.util.Log.d(tag, msg ?: "null")

    @JvmStatic
    fun e(tag: String?, msg: String?): Int = android.util.Log.e(tag, msg ?: "null")

    @JvmStatic
    fun v(tag: String?, msg: String?): Int = android.util.Log.v(tag, msg ?: "null")
}
