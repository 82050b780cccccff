/*
 * Returns the work or rest description for a matching code, else a fixed fallback.
 */
package com.valdeto.app.main.data

fun getUserStatusDescByType(type: Int): String {
    return if (type == UserSatatus.STATUS_WORK.type) UserSatatus.STATUS_WORK.desc else if (type == UserSatatus.STATUS_REST.type) UserSatatus.STATUS_REST.desc else "开工"
}
