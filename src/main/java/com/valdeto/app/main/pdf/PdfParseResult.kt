/*
 * Outcome of PdfParse.parse. On success data holds the cache record and error is null; on failure
 * data is null and error holds the cause.
 */
package com.valdeto.app.main.pdf

data class PdfParseResult(
    val isSuccess: Boolean,
    val data: PdfCache?,
    val error: Throwable? = null
)
