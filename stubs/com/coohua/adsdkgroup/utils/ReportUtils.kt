// Plain stand-in for the ad SDK (com.coohua.adsdkgroup): reports go to the log, as there is no ad server here.
package com.coohua.adsdkgroup.utils

import android.util.Log
import com.coohua.adsdkgroup.mid.req.QuanxianTypeEnums

object ReportUtils {
    @JvmStatic
    fun reportPermission(type: QuanxianTypeEnums, granted: Boolean, packageName: String) {
        Log.i("ReportUtils", "$type $granted $packageName")
    }
}
