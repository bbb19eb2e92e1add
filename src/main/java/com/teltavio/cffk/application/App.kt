/*
 * Application subclass holding one lazily built Config: its values load from preferences, change
 * through chained setters, and persist only when save runs.
 */
package com.teltavio.cffk.application

import com.android.base.application.BaseApp
import com.android.base.helper.Pref

class App : BaseApp() {

    /** The remembered config: the channel the app runs under and the source it first came from. */
    class Config {
        /**
         * Read once, when this Config is built; later writes to preferences made elsewhere are not
         * seen.
         */
        var channel: String? = Pref.getString(CHANNEL)
            private set
        private var source: String? = Pref.getString(SOURCE)

        fun setChannel(channel: String): Config {
            this.channel = channel
            return this
        }

        fun setSource(source: String?): Config {
            this.source = source
            return this
        }

        fun save() {
            // A null value removes that key, and apply writes in the background.
            Pref.edit().putString(CHANNEL, channel).putString(SOURCE, source).apply()
        }
    }

    companion object {
        const val CHANNEL = "channel"
        const val SOURCE = "source"
        private var config: Config? = null

        @JvmStatic
        fun configRemb(): Config = config ?: Config().also { config = it }
    }
}
