/*
 * Runs two checks on the environment and shows an AlertFactory alert when either one returns true.
 * The check in checkEnvironment short-circuits, so the ABI check runs only when the command check
 * is false. The command check lower-cases a process's standard output and looks for two markers,
 * and an IOException counts as no match. The ABI check joins the supported ABIs with trailing
 * commas and needs a marker from each of its two groups.
 */
package com.teltavio.cffk.utils

import android.os.Build
import com.teltavio.cffk.StringDecryptor
import com.teltavio.cffk.core.common.dialog.AlertFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * Environment checks on a command's output and on the device ABIs. When either matches,
 * an alert is shown.
 */
object SecurityCheck {

    @JvmStatic
    fun checkEnvironment() {
        if (commandOutputMatches() || abiListMatches()) {
            AlertFactory.create(StringDecryptor.decrypt("")).show()
        }
    }

    /** Runs a command and returns true when its lower-cased output contains either of two markers. */
    private fun commandOutputMatches(): Boolean {
        return try {
            val cmd = arrayOf(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            val process = ProcessBuilder(*cmd).start()
            val buffer = StringBuffer()
            val reader = BufferedReader(InputStreamReader(process.inputStream, StringDecryptor.decrypt("")))
            var line: String?
            try {
                // Lines are appended with no separator, so the markers are searched in one
                // unbroken string.
                while (reader.readLine().also { line = it } != null) {
                    buffer.append(line)
                }
            } finally {
                reader.close()
                process.destroy()
            }
            val output = buffer.toString().lowercase(Locale.getDefault())
            output.contains(StringDecryptor.decrypt(""), ignoreCase = false) ||
                    output.contains(StringDecryptor.decrypt(""), ignoreCase = false)
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /** Returns true when the joined ABI list contains a marker from each of two groups. */
    private fun abiListMatches(): Boolean {
        // SUPPORTED_ABIS exists from API 21; older devices expose only the two legacy fields.
        val supportedAbis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Build.SUPPORTED_ABIS
        } else {
            arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
        }
        val joined = StringBuilder()
        for (abi in supportedAbis) {
            joined.append(abi).append(',')
        }
        // An empty ABI list counts as no match.
        if (joined.isEmpty()) return false
        val firstGroupMatches = joined.contains(StringDecryptor.decrypt(""), ignoreCase = false) ||
                joined.contains(StringDecryptor.decrypt(""), ignoreCase = false)
        val secondGroupMatches = joined.contains(StringDecryptor.decrypt(""), ignoreCase = false) ||
                joined.contains(StringDecryptor.decrypt(""), ignoreCase = false) ||
                joined.contains(StringDecryptor.decrypt(""), ignoreCase = false)
        return firstGroupMatches && secondGroupMatches
    }
}
