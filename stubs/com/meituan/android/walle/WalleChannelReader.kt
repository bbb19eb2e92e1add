// Plain stand-in for the Walle channel reader: it finds no channel in this build.
package com.meituan.android.walle

import android.content.Context

object WalleChannelReader {
    /**
     * The real Walle reader takes a channel written into the APK signing block; this stub ignores
     * the context and returns null.
     */
    @JvmStatic
    fun getChannel(context: Context): String? = null
}
