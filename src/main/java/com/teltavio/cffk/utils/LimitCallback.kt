/*
 * Receives limit outcomes: onSuccess after a response, onLimitChecked with a flag on failure.
 */
package com.teltavio.cffk.utils

interface LimitCallback {
    fun onSuccess()
    fun onLimitChecked(isLimit: Boolean)
}
