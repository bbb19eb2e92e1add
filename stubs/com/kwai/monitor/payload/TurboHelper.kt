// Plain stand-in for the Kwai channel reader: it finds no channel in this build.
package com.kwai.monitor.payload

import android.content.Context

object TurboHelper {
    @JvmStatic
    fun getChannel(context: Context): String? = null
}
