/*
 * Keeps the running Application instance in a static field so code without a Context can reach it
 * through app.
 */
package com.valdeto.app.arch.ui

import android.app.Application
import android.content.Context

abstract class ArchApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The static field is filled here, before onCreate, so app is usable from then on; reading
        // app earlier throws because archApp is lateinit.
        archApp = this
    }

    companion object {
        protected lateinit var archApp: ArchApp
        val app: ArchApp
            get() = archApp
    }
}
