// Stand-in for the app's unpublished base library (com.android.base): facts of the installed build.
package com.android.base.config

import com.android.base.application.BaseApp

object BuildInfo {
    @JvmField
    val VERSION: String? = BaseApp.instance().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
}
