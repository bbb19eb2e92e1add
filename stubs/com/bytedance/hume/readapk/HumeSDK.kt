// Plain stand-in for the Hume channel reader: it finds no channel in this build.
package com.bytedance.hume.readapk

import android.content.Context

object HumeSDK {
    @JvmStatic
    fun getChannel(context: Context): String? = null
}
