/*
 * Sign-in result holding a compensate flag plus date and since strings.
 */
package com.valdeto.app.main.data

data class SignInData(
        val compensate: Boolean,
        val date: String,
        val since: String
)
