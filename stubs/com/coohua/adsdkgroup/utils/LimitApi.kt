// Plain stand-in for the ad SDK (com.coohua.adsdkgroup): there is no ad server here, so every request fails.
package com.coohua.adsdkgroup.utils

import android.content.Context
import com.coohua.adsdkgroup.mid.rsp.LimitResult
import com.coohua.adsdkgroup.utils.callback.ResultCallback

object LimitApi {
    @JvmStatic
    fun requestLimit(
        context: Context, appId: String, token: String, packageName: String, channel: String?,
        userId: String?, appVersion: String?, sdkVersion: String?, extra: String, callback: ResultCallback<LimitResult>
    ) {
        callback.onFailed("no ad server")
    }
}
