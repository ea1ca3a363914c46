/*
 * Plain entry with cid, id, name, pic and sort fields.
 */
package com.xw.jxsbb.bean

data class HomeRight(
    val cid: Int,
    val id: Int,
    val name: String,
    val pic: String,
    val sort: Int
)
