package com.teltavio.cffk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.base.helper.ClipboardHelper
import com.android.base.helper.ToastHelper
import com.android.base.util.StringUtil
import com.teltavio.cffk.StringDecryptor
import com.teltavio.cffk.remote.model.VmConf

/**
 * Opens a link made of a fixed prefix and the given value. When the value is empty, the
 * configured QQ value goes to ClipboardHelper and a toast is shown instead.
 */
object IntentUtil {

    @JvmStatic
    fun openUri(context: Context, uri: String): Boolean {
        if (StringUtil.isEmpty(uri)) {
            ClipboardHelper.copy(VmConf.instance.qq)
            ToastHelper.show(StringDecryptor.decrypt(""))
            return false
        }
        val intent = Intent()
        intent.data = Uri.parse(
            StringDecryptor.decrypt("") + uri
        )
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
