/*
 * Extends StatusData with a read-only map of extra named values, empty by default.
 */
package com.valdeto.app.viewmodel

class StatusDataX(code: Int = 0, msg: String = "没有数据，请稍后再试", status: Int? = -1, val params: Map<String, Any?> = emptyMap()) : StatusData(code, msg, status) {
}
