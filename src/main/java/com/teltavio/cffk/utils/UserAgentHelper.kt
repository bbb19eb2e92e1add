/*
 * Caches the WebView user agent string for the app's main process, and returns an empty string in
 * any other process. On the main thread it reads the value from a temporary WebView. From another
 * thread it schedules that read on the main thread and returns the current cache, which is null
 * until a read succeeds.
 */
package com.teltavio.cffk.utils

import android.annotation.SuppressLint
import android.webkit.WebView
import com.android.base.application.BaseApp
import com.android.base.helper.SystemHelper
import com.android.base.util.StringUtil
import com.teltavio.cffk.data.AppPackageInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

object UserAgentHelper {
    private var userAgent: String? = null
    @SuppressLint("CheckResult")
    fun getUserAgent(): String? {
        // 应用包名
        val packageName: String = BaseApp.instance().getApplicationInfo().packageName
        val processName = AppPackageInfo.getProcessName(BaseApp.instance())
        if (packageName != processName) {
            return ""
        }
        if (StringUtil.isEmpty(userAgent)) {
            if (SystemHelper.isMainThread()) {
                // An exception leaves userAgent empty, so the next call tries again.
                try {
                    val webView = WebView(BaseApp.instance())
                    userAgent = webView.getSettings()
                        .getUserAgentString()
                    webView.destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { integer -> loadUserAgent(integer) })
            }
        }
        return userAgent
    }

    private fun loadUserAgent(value: Int?) {
        try {
            val webView = WebView(BaseApp.instance())
            userAgent = webView.getSettings()
                .getUserAgentString()
            webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
