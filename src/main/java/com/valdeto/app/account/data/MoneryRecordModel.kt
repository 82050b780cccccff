/*
 * Holds a list of SzmxModel records with its page number and next-page flags.
 */
package com.valdeto.app.account.data

import java.io.Serializable
import java.util.ArrayList

/**
 * The defaults describe page 1 as the last page, with no next page.
 */
data class MoneryRecordModel(
    var list:ArrayList<SzmxModel>,
    var pageNum:Int?=1,
    var isLastPage:Boolean=true,
    var hasNextPage:Boolean=false
) : Serializable
