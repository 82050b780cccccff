/*
 * Two user statuses, each pairing display text with integer type 0 or 1.
 */
package com.valdeto.app.main.data

enum class UserSatatus(var desc: String, var type: Int) {
    STATUS_WORK("开工", 0),
    STATUS_REST("收工", 1)
}
