/*
 * Settings that BaseRefreshFragment reads to enable refresh, load-more and auto load-more on its
 * refresh layout.
 */
package com.valdeto.app.base

import java.io.Serializable

data class RefreshConfig(
    var dragRate:Float = 0.5f,
    var reboundDuratio: Int = 300,
    var enableRefresh: Boolean = true,
    var enableLoadMore: Boolean = true,
    var enableAutoLoadMore: Boolean = true
) : Serializable
