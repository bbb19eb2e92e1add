package com.teltavio.cffk.utils

import com.android.base.helper.Pref
import com.teltavio.cffk.StringDecryptor

object SwitchPref {
    @JvmStatic
    fun isEnabled(): Boolean = Pref.getBoolean(StringDecryptor.decrypt(""), true)

    fun setEnabled(enabled: Boolean) {
        Pref.edit().putBoolean(StringDecryptor.decrypt(""), enabled).apply()
    }
}
