/*
 * Plain data record for a rider activity; only count is mutable.
 */
package com.valdeto.app.account.data

data class RiderActivity(
        val begin: String,
        val description: String,
        val end: String,
        val id: String,
        val title: String,
        var count: Int,
        val url: String
)
