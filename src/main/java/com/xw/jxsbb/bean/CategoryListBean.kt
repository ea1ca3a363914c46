/*
 * Wraps a list of CategoryBean entries under a single list field.
 */
package com.xw.jxsbb.bean

data class CategoryListBean(
    val list: List<CategoryBean>
)
