/*
 * Plain goods entry with id, name, pic, scid and sort.
 */
package com.xw.jxsbb.bean

data class GoodsBean (
    val id: Int,
    val name: String,
    val pic: String,
    val scid: Int,
    val sort: Int
)
