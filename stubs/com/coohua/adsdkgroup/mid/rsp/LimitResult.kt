// Plain stand-in for the ad SDK (com.coohua.adsdkgroup): the screen record limit settings it answers.
package com.coohua.adsdkgroup.mid.rsp

class LimitResult(
    var enabledScreenRecordCheck: Boolean = true,
    var screenRecordingUsageTime: Int = 0,
    var hitPvFlag: Boolean = false
)
