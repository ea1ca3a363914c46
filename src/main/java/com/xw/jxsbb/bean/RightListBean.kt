/*
 * Holds a list of HomeRight entries as a single response object.
 */
package com.xw.jxsbb.bean

data class RightListBean(
    val list: List<HomeRight>
)
