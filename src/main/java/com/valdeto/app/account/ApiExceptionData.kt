package com.valdeto.app.account

/**
 * A server reply that carries no data, thrown with its code and msg.
 */
class ApiExceptionData(val code: Int, val msg: String) : Exception(msg)
