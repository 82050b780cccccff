/*
 * Serializable wrapper pairing a total count with a mutable list of RecomindData entries.
 */
package com.valdeto.app.account.data

import java.io.Serializable
import java.util.ArrayList

data class RecomindModel(var total: Int, var list: ArrayList<RecomindData>) : Serializable
