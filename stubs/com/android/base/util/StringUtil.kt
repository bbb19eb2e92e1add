// Stand-in for the app's unpublished base library (com.android.base): string checks.
package com.android.base.util

object StringUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0
}
