/*
 * Wraps a list of GoodsBean entries under a single list field.
 */
package com.xw.jxsbb.bean

data class GoodsListBean(
    val list: List<GoodsBean>
)
