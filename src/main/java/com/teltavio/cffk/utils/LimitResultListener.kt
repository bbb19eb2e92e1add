/*
 * Receives the result of ScreenRecordLimiter.requestLimit. On success it copies the check switch,
 * usage time and hit flag into ScreenRecordLimiter, then calls onSuccess. On failure it passes the
 * isHitPv getter to onLimitChecked, and that getter reads preferences, not the in-memory flag.
 */
package com.teltavio.cffk.utils

import com.coohua.adsdkgroup.mid.rsp.LimitResult
import com.coohua.adsdkgroup.utils.callback.ResultCallback

class LimitResultListener(private val limitCallback: LimitCallback?) : ResultCallback<LimitResult> {

    override fun onSuccess(result: LimitResult) {
        ScreenRecordLimiter.isEnabledScreenRecordCheck = result.enabledScreenRecordCheck
        ScreenRecordLimiter.setScreenRecordingUsageTime(result.screenRecordingUsageTime.toLong())
        ScreenRecordLimiter.isHitPv = result.hitPvFlag
        limitCallback?.onSuccess()
    }

    override fun onFailed(errorMsg: String?) {
        limitCallback?.onLimitChecked(ScreenRecordLimiter.isHitPv)
    }
}
