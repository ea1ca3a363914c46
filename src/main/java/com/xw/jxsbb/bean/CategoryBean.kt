/*
 * Plain category entry made of an id, a name and a sort value.
 */
package com.xw.jxsbb.bean

data class CategoryBean (
    val id: Int,
    val name: String,
    val sort: Int
)
