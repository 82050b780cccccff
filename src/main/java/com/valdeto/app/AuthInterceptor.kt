package com.valdeto.app

import com.google.gson.JsonObject
import com.valdeto.app.account.getTerminalId
import com.valdeto.app.account.getToken
import com.valdeto.app.account.getTraceId
import com.valdeto.app.account.logOut
import com.valdeto.app.account.ui.LoginForMobileActivity
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.event.Messenger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session with every request as the headers "token", "traceId" and "terminalId" (an
 * empty value is left out). A reply with HTTP 401, or a JSON body with code 401, means the token
 * has expired: Messenger.sendLogout(token) passes it to MainActivity, which calls handleNotAuth.
 */
object AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = getToken() ?: ""
        val builder = chain.request().newBuilder()
        mapOf("token" to token, "traceId" to getTraceId(), "terminalId" to getTerminalId())
            .filterValues { it.isNotEmpty() }
            .forEach { (name, value) -> builder.header(name, value) }
        val response = chain.proceed(builder.build())
        if (token.isNotEmpty() && (response.code == 401 || bodyCode(response) == 401)) {
            Messenger.sendLogout(token)
        }
        return response
    }

    private fun bodyCode(response: Response): Int? {
        if (response.body?.contentType()?.subtype != "json") return null
        return try {
            Injection.gson.fromJson(response.peekBody(1L shl 20).string(), JsonObject::class.java)
                ?.get("code")?.asInt
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Logs out and opens the login screen, once per expired token: later replies carrying the
     * same old token find it no longer stored.
     */
    fun handleNotAuth(token: String) {
        if (token.isEmpty() || token != getToken()) return
        logOut()
        LoginForMobileActivity.launch(ArchApp.app)
    }
}
