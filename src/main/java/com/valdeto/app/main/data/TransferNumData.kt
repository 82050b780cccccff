/*
 * Holds a pair of counts, free and used, both defaulting to zero.
 */
package com.valdeto.app.main.data

data class TransferNumData(
    val free: Int = 0,
    val used: Int = 0,
)
