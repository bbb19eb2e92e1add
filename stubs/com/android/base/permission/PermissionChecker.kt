// Stand-in for the app's unpublished base library (com.android.base): a context that tells granted permissions.
package com.android.base.permission

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager

class PermissionChecker(context: Context) : ContextWrapper(context) {
    fun isGranted(permission: String): Boolean = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
