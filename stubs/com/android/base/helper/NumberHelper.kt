// Stand-in for the app's unpublished base library (com.android.base): number formatting.
package com.android.base.helper

import java.text.NumberFormat

object NumberHelper {
    /** The number with its digits grouped, as 12,345. */
    @JvmStatic
    fun format(number: Int): String = NumberFormat.getIntegerInstance().format(number)
}
