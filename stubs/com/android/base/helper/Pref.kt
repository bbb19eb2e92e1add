// Stand-in for the app's unpublished base library (com.android.base): the app's default SharedPreferences.
package com.android.base.helper

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.android.base.application.BaseApp

object Pref {
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(BaseApp.instance())

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun getString(key: String, def: String?): String? = prefs.getString(key, def)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    @JvmStatic
    fun edit(): SharedPreferences.Editor = prefs.edit()
}
