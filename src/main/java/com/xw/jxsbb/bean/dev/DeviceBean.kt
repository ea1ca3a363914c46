/*
 * Pairs a token string with a guid string as one value.
 */
package com.xw.jxsbb.bean.dev

data class DeviceBean(
    val token: String,
    val guid: String
)
