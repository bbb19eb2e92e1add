/*
 * Decides whether activity windows get FLAG_SECURE. requestLimit sends app, user and channel
 * details to LimitApi, and LimitResultListener writes back the check switch, allowed usage seconds
 * and hit flag. These are held in memory with defaults true, 3600 and false. Elapsed time is
 * measured from a start time kept in private preferences, and applySecureFlag secures a window
 * only while checking is on and the limit is not reached.
 */
package com.teltavio.cffk.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.WindowManager
import com.android.base.application.AppConfig
import com.android.base.application.BaseApp
import com.android.base.config.BuildInfo
import com.android.base.helper.Pref
import com.coohua.adsdkgroup.utils.LimitApi
import com.teltavio.cffk.StringDecryptor
import com.teltavio.cffk.application.App
import com.teltavio.cffk.application.User

object ScreenRecordLimiter {

    private val prefs: SharedPreferences = BaseApp.instance().getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE)

    private var enabledScreenRecordCheck = true

    private var screenRecordingUsageTime: Long = 3600L

    private var hitPvFlag = false

    fun requestLimit(listener: LimitCallback?) {
        val app = BaseApp.instance()
        val adsid = AppConfig.getInstance().getAppId().toString()
        val newToken = User.getInstance().getToken()
        val packageName = AppConfig.getInstance().getPackageName()
        val channel = App.configRemb().channel
        val prefValue = Pref.getString(StringDecryptor.decrypt(""), "")
        val version = BuildInfo.VERSION
        LimitApi.requestLimit(app, adsid, newToken, packageName, channel, prefValue, version, version, StringDecryptor.decrypt(""), LimitResultListener(listener))
    }

    val isLimitReached: Boolean
        get() {
            val usageTime = screenRecordingUsageTime
            // A usage time of zero or less counts as reached at once, and one at or above
            // Int.MAX_VALUE never does. Otherwise, with 3600, a start 3601 seconds ago and
            // hitPvFlag true, the limit is reached.
            if (usageTime <= 0) return true
            if (usageTime >= Int.MAX_VALUE.toLong()) return false
            return elapsedSeconds > screenRecordingUsageTime && hitPvFlag
        }

    fun saveStartTime(startTime: Long) {
        // Writes only when the value read back is missing (-1) or not positive, so a start time
        // already stored is kept.
        if (prefs.getLong(StringDecryptor.decrypt(""), -1L) <= 0) {
            prefs.edit().putLong(StringDecryptor.decrypt(""), startTime).apply()
        }
    }

    /**
     * Whole seconds, truncated by integer division. With no stored start time the default 0 makes
     * this count from the epoch.
     */
    val elapsedSeconds: Long
        get() = (System.currentTimeMillis() - prefs.getLong(StringDecryptor.decrypt(""), 0L)) / 1000

    var isEnabledScreenRecordCheck: Boolean
        get() = enabledScreenRecordCheck
        set(value) { enabledScreenRecordCheck = value }

    fun markChecked() {
        prefs.edit().putBoolean(StringDecryptor.decrypt(""), true).apply()
    }

    fun applySecureFlag(activity: Activity) {
        if (enabledScreenRecordCheck && !isLimitReached) {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    // The getter reads the stored preference; the setter only updates the in-memory flag.
    var isHitPv: Boolean
        get() = prefs.getBoolean(StringDecryptor.decrypt(""), false)
        set(value) {
            hitPvFlag = value
        }

    fun setScreenRecordingUsageTime(usageTime: Long) {
        screenRecordingUsageTime = usageTime
    }
}
