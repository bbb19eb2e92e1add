// Stand-in for the app's unpublished base library (com.android.base): the installed app's identity.
package com.android.base.application

class AppConfig private constructor() {
    fun getPackageName(): String = BaseApp.instance().packageName

    /** The app id given as APP_ID meta-data in the manifest, 0 when none is given. */
    fun getAppId(): Int = BaseApp.instance().applicationInfo.metaData?.getInt("APP_ID") ?: 0

    companion object {
        private val config = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = config
    }
}
