package com.valdeto.app.account.data

/**
 * Immutable generic page of results: a nullable list of T plus total, page number, sizes and
 * first, last and next-page flags.
 */
data class PageInfoBean<T>(
    val total: Int = 0,
    val list: List<T>? = null,
    val pageNum: Int = 1,
    val pageSize: Int = 1,
    val size: Int = 1,
    val isFirstPage: Boolean = true,
    val isLastPage: Boolean = false,
    val hasNextPage: Boolean = false
)
