// Stand-in for DslTabLayout's DslTabLayoutConfig (com.angcyo.tablayout, not served by Maven Central).
package com.angcyo.tablayout

import android.graphics.Color

/** Text colours of selected and other tabs (applied to TextView tabs). */
class DslTabLayoutConfig {
    var tabSelectColor: Int = Color.parseColor("#333333")
    var tabDeselectColor: Int = Color.parseColor("#999999")
}
