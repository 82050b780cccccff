/*
 * The record that PdfParse writes to p.json for each URL: the MD5 key and the rendered PNG paths,
 * in page order.
 */
package com.valdeto.app.main.pdf

data class PdfCache(
    val key: String,
    val fileList: List<String>
)
