/*
 * Sends permission states to ReportUtils.reportPermission, each tagged with the package name from
 * AppConfig. Three states come from the given PermissionChecker, one from the notification
 * setting, and one is always sent as granted.
 */
package com.teltavio.cffk.utils

import com.android.base.application.AppConfig
import com.android.base.helper.SystemHelper
import com.android.base.permission.PermissionChecker
import com.coohua.adsdkgroup.mid.req.QuanxianTypeEnums
import com.coohua.adsdkgroup.utils.ReportUtils
import com.teltavio.cffk.StringDecryptor

class ReportHelper {
    companion object {
        // 上报权限
        fun reportPermissions(permissions: PermissionChecker) {
            // An Exception from any lookup or report skips every report after it and is only
            // printed, so the caller is not told.
            try {
                val realPackageName: String =
                    AppConfig.getInstance().getPackageName()
                ReportUtils.reportPermission(
                    QuanxianTypeEnums.telgram,
                    permissions.isGranted(StringDecryptor.decrypt("")),
                    realPackageName
                )
                ReportUtils.reportPermission(
                    QuanxianTypeEnums.meiti,
                    permissions.isGranted(StringDecryptor.decrypt("")),
                    realPackageName
                )
                ReportUtils.reportPermission(
                    QuanxianTypeEnums.weizhi,
                    permissions.isGranted(StringDecryptor.decrypt("")),
                    realPackageName
                )
                // Reported as granted without any check.
                ReportUtils.reportPermission(QuanxianTypeEnums.uploadPersion, true, realPackageName)
                ReportUtils.reportPermission(QuanxianTypeEnums.notify, SystemHelper.isNotificationEnabled(), realPackageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
