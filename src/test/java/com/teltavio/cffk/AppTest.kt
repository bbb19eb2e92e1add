/*
 * Runs under Robolectric and checks that the application it starts is App and that
 * BaseApp.instance() returns that very object, which holds only once BaseApp.onCreate has run.
 */
package com.teltavio.cffk

import com.android.base.application.BaseApp
import com.teltavio.cffk.application.App
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsAsApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, BaseApp.instance())
    }
}
