/*
 * Holds one detailed record of snake_case fields; deleted_at is typed Any, so it accepts a value
 * of any type but never null.
 */
package com.xw.jxsbb.bean

data class BrandDetailBean(
    val bid: Int,
    val cid: Int,
    val content: String,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val intro: String,
    val is_sale: Int,
    val name: String,
    val param: String,
    val pic: String,
    val product_num: String,
    val scid: Int,
    val sort: Int,
    val updated_at: String
)
