/*
 * Carries a code, a message and a required payload of type T.
 */
package com.valdeto.app.viewmodel

open class StatusDataParam<T>(var code: Int = 0, var msg: String = "没有数据，请稍后再试", var param: T)
