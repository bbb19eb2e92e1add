package com.teltavio.cffk.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.base.application.BaseApp
import com.android.base.helper.NumberHelper
import com.android.base.helper.ToastHelper
import com.teltavio.cffk.R
import com.teltavio.cffk.StringDecryptor

/**
 * Shows tips as custom-view toasts: success, warning, count and plain message.
 */
object TipsToast {

    private fun showSuccessTips() {
        ToastHelper.showView(
            LayoutInflater.from(BaseApp.instance())
                .inflate(R.layout.layout_tips_success, null, false)
        )
    }

    private fun showWarningTips() {
        ToastHelper.showView(
            LayoutInflater.from(BaseApp.instance())
                .inflate(R.layout.layout_tips_warn, null, false)
        )
    }

    private fun showCountTips(count: Int) {
        val inflateAttrs = LayoutInflater.from(BaseApp.instance())
            .inflate(R.layout.layout_tips_free, null, false)

        // Scale factor against a 360 px wide layout
        val multiply = BaseApp.instance().resources.displayMetrics.widthPixels * 1.0f / 360f
        if (inflateAttrs != null) {
            val textView = inflateAttrs.findViewById<TextView>(R.id.tips)
            val textView2 = inflateAttrs.findViewById<TextView>(R.id.title)
            val textView3 = inflateAttrs.findViewById<TextView>(R.id.count)
            val linearLayout = inflateAttrs.findViewById<LinearLayout>(R.id.coin_bg)
            if (linearLayout != null) {
                val layoutParams = linearLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = (multiply * 154).toInt()
                layoutParams.width = (multiply * 257).toInt()
            }
            if (textView != null) {
                val layoutParams2 = textView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams2.topMargin = (multiply * 29).toInt()
                textView.setTextSize(
                    24 * multiply / BaseApp.instance().resources.displayMetrics.scaledDensity
                )
            }
            if (textView2 != null) {
                val layoutParams3 = textView2.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams3.topMargin = (multiply * 12).toInt()
                textView2.setTextSize(
                    24 * multiply / BaseApp.instance().resources.displayMetrics.scaledDensity
                )
            }
            if (textView3 != null) {
                val layoutParams4 = textView3.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams4.topMargin = (multiply * 12).toInt()
                textView3.setTextSize(
                    multiply * 24 / BaseApp.instance().resources.displayMetrics.scaledDensity
                )
            }
            val string = NumberHelper.format(count).toString() + StringDecryptor.decrypt("")
            textView3?.setText(string)
        }
        ToastHelper.showView(inflateAttrs)
    }

    /**
     * type: 1 shows the success tips, 2 the warning tips, 3 the count tips for [count].
     * [extra] is not used.
     */
    fun show(type: Int, count: Int, extra: Int) {
        when (type) {
            1 -> showSuccessTips()
            2 -> showWarningTips()
            3 -> showCountTips(count)
        }
    }

    /**
     * Shows [message] as a tip.
     */
    fun showMessage(message: String) {
        val inflateAttrs = LayoutInflater.from(BaseApp.instance())
            .inflate(R.layout.layout_tips_msg, null, false)
        inflateAttrs.findViewById<TextView>(R.id.count).setText(message)
        ToastHelper.showView(inflateAttrs)
    }
}
