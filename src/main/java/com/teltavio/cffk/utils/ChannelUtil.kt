package com.teltavio.cffk.utils

import android.content.Context
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.android.base.util.StringUtil
import com.bytedance.hume.readapk.HumeSDK
import com.kwai.monitor.payload.TurboHelper
import com.meituan.android.walle.WalleChannelReader
import com.teltavio.cffk.StringDecryptor
import com.teltavio.cffk.application.App

/**
 * Resolves the distribution channel of the running APK.
 */
object ChannelUtil {
    /**
     * Returns the channel, trying the package's own channel info first and then the Kwai,
     * Hume and Walle readers, and writes it to the app config.
     */
    @JvmStatic
    fun getChannel(context: Context): String {
        val key = StringDecryptor.decrypt("")
        val persisted = Pref.getString(key)

        // Channel info read from the installed package comes first
        var channel: String? = ApkChannel.channelName(ApkChannel.readInfo(BaseApp.instance()))
        if (StringUtil.isEmpty(channel)) {
            channel = TurboHelper.getChannel(context)
        }
        if (StringUtil.isEmpty(channel)) {
            channel = HumeSDK.getChannel(BaseApp.instance())
        }
        if (StringUtil.isEmpty(channel)) {
            channel = WalleChannelReader.getChannel(BaseApp.instance())
        }
        if (StringUtil.isEmpty(channel)) {
            channel = StringDecryptor.decrypt("")
        }

        if (StringUtil.isEmpty(persisted)) {
            App.configRemb().setChannel(channel!!).setSource(channel).save()
            Pref.edit().putString(StringDecryptor.decrypt(""), channel).apply()
        } else {
            App.configRemb().setChannel(channel!!).setSource(persisted).save()
        }
        return channel
    }
}
