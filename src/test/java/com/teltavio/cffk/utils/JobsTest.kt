/*
 * Robolectric tests that drive each util helper against the shadowed Android framework and read
 * its effect back through shadows, preferences, the clipboard or the log. Several rest on fixed
 * stub behavior: the channel readers find nothing, LimitApi fails every request and ReportUtils
 * only logs.
 */
package com.teltavio.cffk.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import com.android.base.helper.Pref
import com.android.base.helper.SystemHelper
import com.android.base.permission.PermissionChecker
import com.coohua.adsdkgroup.mid.rsp.LimitResult
import com.teltavio.cffk.R
import com.teltavio.cffk.application.App
import com.teltavio.cffk.remote.model.VmConf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun activityStackFinishesThePushedOnes() {
        // Removed is taken off before finishAll, so only kept should be finishing.
        val kept = activity()
        val removed = activity()
        ActivityStack.instance.push(kept)
        ActivityStack.instance.push(removed)
        ActivityStack.instance.remove(removed)
        ActivityStack.finishAll(false)
        assertTrue(kept.isFinishing)
        assertFalse(removed.isFinishing)
    }

    private fun installChannel(channel: String) {
        // Replaces the package meta-data with a Bundle holding only CHANNEL, the key ApkChannel
        // reads.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CHANNEL", channel) }
    }

    @Test
    fun channelComesFromThePackageAndTheFirstIsKeptAsSource() {
        // The channel follows the package on each call, but SOURCE keeps the first one seen:
        // store_a then store_b saves channel store_b and source store_a.
        installChannel("store_a")
        assertEquals("store_a", ChannelUtil.getChannel(app))
        installChannel("store_b")
        assertEquals("store_b", ChannelUtil.getChannel(app))
        assertEquals("store_b", App.configRemb().channel)
        assertEquals("store_b", Pref.getString(App.CHANNEL))
        assertEquals("store_a", Pref.getString(App.SOURCE))
    }

    @Test
    fun channelFallsBackToTheHiddenDefault() {
        // There is no CHANNEL meta-data, and the HumeSDK, TurboHelper and WalleChannelReader stubs
        // return null, so only the fallback remains.
        assertEquals("", ChannelUtil.getChannel(app))
    }

    @Test
    fun exceptionsReachBuglyUnlessDebuggable() {
        ExceptionReporter.reportException(IllegalStateException("boom"))
        assertEquals(1, ShadowLog.getLogsForTag("CrashReport").size)
        // CrashReportGate reads this live flag on each call; the second report should add no
        // CrashReport log, so the count stays at one.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        ExceptionReporter.reportException(IllegalStateException("boom"))
        assertEquals(1, ShadowLog.getLogsForTag("CrashReport").size)
    }

    @Test
    fun openUriStartsAViewOrCopiesTheQq() {
        val activity = activity()
        assertTrue(IntentUtil.openUri(activity, "https://example.com/page"))
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().endsWith("https://example.com/page"))

        // Set first: an empty URI should copy this value to the clipboard, show one toast and
        // answer false.
        VmConf.instance.qq = "12345"
        assertFalse(IntentUtil.openUri(activity, ""))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("12345", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun openUriAnswersFalseWhenNothingOpensIt() {
        // startActivity now throws ActivityNotFoundException when nothing resolves the intent;
        // openUri should answer false, not throw.
        shadowOf(app).checkActivities(true)
        assertFalse(IntentUtil.openUri(activity(), "https://example.com/page"))
    }

    @Test
    fun screenRecordLimit() {
        val calls = mutableListOf<String>()
        val callback = object : LimitCallback {
            override fun onSuccess() { calls.add("success") }
            override fun onLimitChecked(isLimit: Boolean) { calls.add("checked") }
        }
        // The LimitApi stub fails every request, so only onLimitChecked should run.
        ScreenRecordLimiter.requestLimit(callback)
        assertEquals(listOf("checked"), calls)

        // Check on, 3600 s allowed, hit flag set; the listener should forward this to onSuccess.
        LimitResultListener(callback).onSuccess(LimitResult(true, 3600, true))
        assertEquals(listOf("checked", "success"), calls)
        // saved 61 s ago, before a reboot reset the boot-relative clock
        ScreenRecordLimiter.saveStartTime(System.currentTimeMillis() - 61_000)
        val activity = activity()
        // 61 s used of 3600 allowed is under the limit, so FLAG_SECURE should be set.
        ScreenRecordLimiter.applySecureFlag(activity)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        // Now 60 s are allowed: the elapsed time, 61 s plus the test's run time, exceeds it, so
        // the limit is reached and FLAG_SECURE is cleared.
        LimitResultListener(callback).onSuccess(LimitResult(true, 60, true))
        assertTrue(ScreenRecordLimiter.elapsedSeconds in 61..120)
        assertTrue(ScreenRecordLimiter.isLimitReached)
        ScreenRecordLimiter.applySecureFlag(activity)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)

        // Switching the check off should clear the enabled state and leave the limit unreached.
        LimitResultListener(callback).onSuccess(LimitResult(false, 3600, false))
        assertFalse(ScreenRecordLimiter.isEnabledScreenRecordCheck)
        assertFalse(ScreenRecordLimiter.isLimitReached)
    }

    @Test
    fun emptyPatternMatchesEveryText() {
        // The empty text matches only a pattern that can match zero characters.
        assertTrue(RegexValidator.containsMatch("any text"))
        assertTrue(RegexValidator.containsMatch(""))
    }

    @Test
    fun reportsFivePermissions() {
        // The ReportUtils stub logs type, granted and package for each report; the five reports,
        // one per QuanxianTypeEnums value, put notify last.
        ReportHelper.reportPermissions(PermissionChecker(app))
        val reports = ShadowLog.getLogsForTag("ReportUtils").map { it.msg }
        assertEquals(5, reports.size)
        assertEquals("notify ${SystemHelper.isNotificationEnabled()} ${app.packageName}", reports[4])
    }

    @Test
    fun securityCheckShowsTheAlert() {
        SecurityCheck.checkEnvironment()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun switchPref() {
        assertTrue(SwitchPref.isEnabled())
        SwitchPref.setEnabled(false)
        assertFalse(SwitchPref.isEnabled())
    }

    @Test
    fun tipsToasts() {
        // 12345 should show digit-grouped, as 12,345, in the count view.
        TipsToast.show(3, 12345, 0)
        assertEquals("12,345", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.count).text.toString())
        TipsToast.show(1, 0, 0)
        // Types 1 and 2 should give differently colored backgrounds.
        val success = (ShadowToast.getLatestToast().view!!.background as ColorDrawable).color
        TipsToast.show(2, 0, 0)
        assertNotEquals(success, (ShadowToast.getLatestToast().view!!.background as ColorDrawable).color)
        TipsToast.showMessage("hello")
        assertEquals("hello", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.count).text.toString())
        assertEquals(4, ShadowToast.shownToastCount())
    }

    @Test
    fun userAgentLoadsOnTheMainThread() {
        fun offMain(): String? {
            var answer: String? = "unset"
            Thread { answer = UserAgentHelper.getUserAgent() }.apply { start(); join() }
            return answer
        }
        val expected = WebView(app).settings.userAgentString
        // Off the main thread, null is expected until the main looper runs; after idle the same
        // call gives the WebView agent.
        assertNull(offMain())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(expected, offMain())

        // Clears the static cache so the next call, made on the main thread, must load the agent
        // itself.
        UserAgentHelper::class.java.getDeclaredField("userAgent").apply { isAccessible = true }.set(null, null)
        assertEquals(expected, UserAgentHelper.getUserAgent())
    }
}
