/*
 * A Serializable record with a code, a message and a nullable status, all mutable.
 */
package com.valdeto.app.viewmodel

import java.io.Serializable

open class StatusData(var code: Int = 0, var msg: String = "没有数据，请稍后再试", var status: Int? = -1) : Serializable
