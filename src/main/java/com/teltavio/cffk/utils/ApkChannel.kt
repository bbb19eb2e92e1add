/*
 * Reads the CHANNEL value from the app's manifest meta-data: readInfo loads ApplicationInfo with
 * meta-data included, and channelName picks the string out of it.
 */
package com.teltavio.cffk.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/** The channel written into the installed package's meta-data. */
object ApkChannel {
    private const val CHANNEL = "CHANNEL"

    @JvmStatic
    fun readInfo(context: Context): ApplicationInfo? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    } catch (e: PackageManager.NameNotFoundException) {
        // A failed lookup gives null, which channelName carries through as a null channel.
        null
    }

    @JvmStatic
    fun channelName(info: ApplicationInfo?): String? = info?.metaData?.getString(CHANNEL)
}
