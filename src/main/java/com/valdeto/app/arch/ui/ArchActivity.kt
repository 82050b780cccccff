/*
 * Base activity that adds nothing to BaseActivity's creation and holds shared animation resource
 * ids for screen transitions.
 */
package com.valdeto.app.arch.ui

import android.os.Bundle
import com.wili.base_arch.R

abstract class ArchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        val ANIM_IN = R.anim.abc_fade_in
        val ANIM_OUT = R.anim.abc_fade_out
        val ANIM_HOLD = R.anim.hold
    }
}
