/*
 * Builds toast views from layouts and passes them to ToastHelper.showView. show picks one of three
 * layouts by type code and shows nothing for other codes. The count layout is resized in code so
 * that its box, margins and text scale with screen width, while showMessage only fills in text.
 */
package com.teltavio.cffk.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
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
        val view = LayoutInflater.from(BaseApp.instance())
            .inflate(R.layout.layout_tips_free, null, false)

        // Scale factor against a 360 px wide layout
        val scale = BaseApp.instance().resources.displayMetrics.widthPixels * 1.0f / 360f
        // Each child is optional; a missing id skips that adjustment instead of failing.
        if (view != null) {
            val tipsView = view.findViewById<TextView>(R.id.tips)
            val titleView = view.findViewById<TextView>(R.id.title)
            val countView = view.findViewById<TextView>(R.id.count)
            val linearLayout = view.findViewById<LinearLayout>(R.id.coin_bg)
            if (linearLayout != null) {
                val layoutParams = linearLayout.layoutParams
                // On a 1080-pixel-wide screen the scale is 3.0, so the box becomes 462 by 771
                // pixels; fractions are truncated.
                layoutParams.height = (scale * 154).toInt()
                layoutParams.width = (scale * 257).toInt()
            }
            if (tipsView != null) {
                // Requires the parent to supply margin layout params; any other type throws
                // ClassCastException.
                val layoutParams = tipsView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = (scale * 29).toInt()
                // The one-argument setTextSize takes sp, so dividing the scaled pixel size by
                // scaledDensity converts it: 24 × 3.0 = 72 px, which is 24 sp at scaledDensity
                // 3.0.
                tipsView.setTextSize(
                    24 * scale / BaseApp.instance().resources.displayMetrics.scaledDensity
                )
            }
            if (titleView != null) {
                val layoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = (scale * 12).toInt()
                titleView.setTextSize(
                    24 * scale / BaseApp.instance().resources.displayMetrics.scaledDensity
                )
            }
            if (countView != null) {
                val layoutParams = countView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = (scale * 12).toInt()
                countView.setTextSize(
                    scale * 24 / BaseApp.instance().resources.displayMetrics.scaledDensity
                )
            }
            countView?.setText(NumberHelper.format(count).toString() + StringDecryptor.decrypt(""))
        }
        ToastHelper.showView(view)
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
        val view = LayoutInflater.from(BaseApp.instance())
            .inflate(R.layout.layout_tips_msg, null, false)
        // Unlike the count tips, this requires the layout to contain an R.id.count TextView and
        // applies no scaling.
        view.findViewById<TextView>(R.id.count).setText(message)
        ToastHelper.showView(view)
    }
}
