// Stand-in for the app's unpublished base library (com.android.base): toasts of a text or a view.
package com.android.base.helper

import android.view.View
import android.widget.Toast
import com.android.base.application.BaseApp

object ToastHelper {
    @JvmStatic
    fun show(text: String?) {
        Toast.makeText(BaseApp.instance(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showView(view: View?) {
        val toast = Toast(BaseApp.instance())
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
