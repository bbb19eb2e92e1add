// Stand-in for the app's unpublished base library (com.android.base): system state.
package com.android.base.helper

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.android.base.application.BaseApp

object SystemHelper {
    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        (BaseApp.instance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
