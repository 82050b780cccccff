package com.valdeto.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valdeto.app.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.RiderServer
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (README, "Start"): the server stand-in on port
 * app.start.port (8080), then KtApplication and the launcher SplashActivity as the manifest
 * declares them. Prints what the first screen shows. Not a test: surefire runs it only when asked
 * by name.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = RiderServer.start(System.getProperty("app.start.port", "8080").toInt())
        System.setProperty("app.server.url", server.url())
        println("server stand-in: ${server.url()}  (rider $RIDER, password 123456)")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val screen = ShadowDialog.getLatestDialog()?.window?.decorView ?: splash.window.decorView
        println("first screen (${splash.javaClass.simpleName}):")
        texts(screen).forEach { println("  $it") }

        server.stop()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val RIDER = "13800138000"
    }
}
