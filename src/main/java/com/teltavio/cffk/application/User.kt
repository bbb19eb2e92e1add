/*
 * Serves itself as its own instance and reads the token from preferences afresh on every call,
 * with no cache.
 */
package com.teltavio.cffk.application

import com.android.base.helper.Pref

/** The signed-in user; this app has no sign-in of its own, so the token stays empty until one is saved. */
object User {
    private const val TOKEN = "token"

    @JvmStatic
    fun getInstance(): User = this

    fun getToken(): String = Pref.getString(TOKEN) ?: ""
}
