package com.teltavio.cffk.utils

import com.tencent.bugly.crashreport.CrashReport
import com.teltavio.cffk.core.common.CrashReportGate

/**
 * Forwards caught Throwables to Bugly's CrashReport.
 */
object ExceptionReporter {

    /**
     * Reports a caught Throwable unless CrashReportGate.isSuppressed() returns true.
     */
    @JvmStatic
    fun reportException(e: Throwable) {
        if (!CrashReportGate.isSuppressed()) {
            CrashReport.postCatchedException(e)
        }
    }
}
