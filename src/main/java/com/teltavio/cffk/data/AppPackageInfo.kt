/*
 * Finds this process's name by matching its pid against ActivityManager's list of running app
 * processes.
 */
package com.teltavio.cffk.data

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object AppPackageInfo {
    /** The name of the running process, or null when it is not listed. */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The list itself can be null, which also ends in null.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
