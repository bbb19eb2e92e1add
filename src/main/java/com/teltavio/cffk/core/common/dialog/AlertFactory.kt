/*
 * Builds, but does not show, an AlertDialog holding only a message, on the application context.
 */
package com.teltavio.cffk.core.common.dialog

import android.app.AlertDialog
import com.android.base.application.BaseApp

object AlertFactory {
    @JvmStatic
    fun create(message: String): AlertDialog = AlertDialog.Builder(BaseApp.instance()).setMessage(message).create()
}
