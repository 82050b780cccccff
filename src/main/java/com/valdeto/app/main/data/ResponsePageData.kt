package com.valdeto.app.main.data

import com.valdeto.app.account.data.PageInfoBean

/**
 * A page of results; the server sends the PageInfoBean shape.
 */
typealias ResponsePageData<T> = PageInfoBean<T>
