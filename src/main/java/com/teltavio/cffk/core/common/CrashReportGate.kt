/*
 * Reads the debuggable bit of the app's ApplicationInfo on every call, so a flag changed at run
 * time counts at once.
 */
package com.teltavio.cffk.core.common

import android.content.pm.ApplicationInfo
import com.android.base.application.BaseApp

object CrashReportGate {
    /** Crash reports are kept back in a debuggable build. */
    @JvmStatic
    fun isSuppressed(): Boolean = BaseApp.instance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
