/*
 * One sign-in calendar entry with type, date string, score and creation time.
 */
package com.valdeto.app.main.data

data class SignInCalendarData(
        val type: Int,
        val date: String,
        val score: Int,
        val createTime: Long
)
